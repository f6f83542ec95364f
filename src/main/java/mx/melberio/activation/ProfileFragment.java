/*
 * Profile panel that slides up over the host activity, showing the selected profile's alias, the
 * app version and at most two new notifications, with actions to edit, switch profile, log out or
 * open the inbox. Switching and logging out go through SessionManager with this fragment as
 * AuthListener; each shows a loading dialog held in dialog, which onProfilesReceived and onError
 * close, while onAuthSuccess is forwarded to the host. The host activity must implement both
 * AuthListener and MenuInteractionListener.
 */
package mx.melberio.activation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.android.volley.VolleyError;

import java.util.List;

import mx.almenex.app.data.app.model.UserProfile;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.melberio.client.res.R;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.almenex.app.data.app.model.UserProfile;
import mx.talrolor.core.onboarding.menu.MenuInteractionListener;
import mx.vellarel.le27fa135.d1e8ad23a.notifications.InboxFragment;
import mx.vellarel.le27fa135.d1e8ad23a.notifications.NotificationManager2;
import mx.vellarel.le27fa135.d1e8ad23a.c90d1c264.inbox.adapter.NotificationAdapter;
import mx.com.lanlevo.core4.notifications.widget.InboxListView;
import mx.vellarel.le27fa135.util.AppLogger;
import app.util.AppUtils;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class ProfileFragment extends Fragment implements View.OnClickListener, AuthListener, ProfileSelectorDialog.ProfileSelectorListener {

    private TextView textoAvatar, txtEditProfile, txtChangeProfile, txtCloseSession;
    private View layoutNotifications;
    private InboxListView notificationsListView;

    private AuthListener activityAuthListener;
    private MenuInteractionListener listener;
    private DialogFragment dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.core4__fragment_profile, null);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        textoAvatar = v.findViewById(R.id.texto_avatar);
        txtEditProfile = v.findViewById(R.id.txt_edit_profile);
        txtChangeProfile = v.findViewById(R.id.txt_change_profile);
        txtCloseSession = v.findViewById(R.id.txt_close_session);
        layoutNotifications = v.findViewById(R.id.layout_notifications);
        notificationsListView = v.findViewById(R.id.new_notifications);
        // The adapter is set only when NotificationManager2 already holds notifications; otherwise
        // the list has none.
        if (NotificationManager2.getsInstance().getNotifications() != null)
            notificationsListView.setAdapter(new ProfileNotificationsAdapter(NotificationManager2.getsInstance().getNotifications().newNotifications));
        UserProfile vo = ProfilePrefs.getPerfilSeleccionado().getProfileVO();
        // A missing selected profile surfaces as NullPointerException here; the session is closed
        // and the method returns early, so no click listeners, animation or version text are set
        // up.
        try {
            textoAvatar.setText(vo.getAlias());
        }
        catch (NullPointerException e) {
            SessionManager.getInstance().closeSession(getActivity());
            return;
        }
        txtEditProfile.setOnClickListener(this);
        txtChangeProfile.setOnClickListener(this);
        txtCloseSession.setOnClickListener(this);
        layoutNotifications.setOnClickListener(this);
        v.findViewById(R.id.profile__close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up));
        TextView textVersion = v.findViewById(R.id.txt_version);
        try {
            // Version name of the installed package, looked up with no flags; a lookup failure
            // only prints the trace and leaves the text unchanged.
            textVersion.setText(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppUtils.hideActivityKeyboard(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity against the fields set in onViewCreated.
        if (v == txtChangeProfile) {
            // The loading dialog stays open until onProfilesReceived or onError dismisses it.
            dialog = LoadingDialog.showIn(getActivity());
            SessionManager.getInstance().getProfiles(this);
        }
        else if (v == txtEditProfile) {
            // Profiles authenticated as DOUBLE_PLAY or PRE_REGISTRO cannot be edited, so the click
            // does nothing for them.
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY || ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.PRE_REGISTRO) {
                //No se podra modificar
            }
            else {
                Intent intent = new Intent(getActivity(), ProfileEditorActivity.class);
                startActivity(intent);
            }
        }
        else if (v == txtCloseSession) {
            dialog = LoadingDialog.showIn(getActivity());
            // doPublicLogin answers through this fragment's AuthListener methods; success reaches
            // onAuthSuccess, which passes it to the host activity.
            SessionManager.getInstance().doPublicLogin(this);
        }
        else if (v == layoutNotifications) {
            InboxFragment.showFragment(getFragmentManager());
        }
    }

    @Override
    public void onAuthSuccess() {
        // Relies on onAttach having stored the host activity as AuthListener.
        activityAuthListener.onAuthSuccess();
    }

    @Override
    public void onReceiveToken() {

    }

    @Override
    public void onProfilesReceived(List<UserProfile> profiles) {
        dialog.dismissAllowingStateLoss();
        FragmentManager manager = getFragmentManager();
        ProfileSelectorDialog profileSelectorDialog = ProfileSelectorDialog.newInstance(profiles);
        // The target fragment lets ProfileSelectorDialog.onAttach fall back to this fragment as
        // its listener when the host activity is not one.
        profileSelectorDialog.setTargetFragment(this, 300);
        // When the fragment is detached there is no manager, so the selector is skipped and only
        // the progress dialog closes. The selector is added synchronously, allowing state loss.
        if (manager != null) {
            manager.beginTransaction().add(profileSelectorDialog, StringVault.decryptSafe("94536")).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onError(int error, VolleyError e) {
        // The error code and exception are ignored; the only effect is closing the loading dialog.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onProfileSelected(int profileId) {
        // Selecting a profile starts another request with its own loading dialog, answered through
        // the same AuthListener callbacks.
        dialog = LoadingDialog.showIn(getActivity());
        SessionManager.getInstance().setProfile(profileId, this);
    }

    @Override
    public void onCancel() {
        // Reached when the selector is dismissed without a choice; only a log entry is written.
        AppLogger.e(StringVault.decryptSafe("94534"), StringVault.decryptSafe("94535"));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts must succeed, so a host missing either interface fails at attach time with a
        // ClassCastException naming the activity.
        try {
            activityAuthListener = (AuthListener) activity;
            listener = (MenuInteractionListener) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + StringVault.decryptSafe("94533"));
        }
    }

    public static void showFragment(FragmentManager fragmentManager) {
    }

    /**
     * Inner rather than static so the constructor can reach this fragment's resources and menu
     * listener.
     */
    public class ProfileNotificationsAdapter extends NotificationAdapter {

        public ProfileNotificationsAdapter(List notifications) {
            super(ProfileFragment.this.getResources().getColor(R.color.dark_gray), ProfileFragment.this.listener, notifications);
        }

        // Shows at most two notifications in the profile panel
        @Override
        public int getItemCount() {
            // Five notifications give a count of 2, one gives 1, and an empty list shows nothing.
            return notifications.size() <= 2 ? notifications.size() : 2;
        }

        @Override
        public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
            // After the base binding fills the row, its left panel, month, type and options are
            // hidden for the compact profile layout.
            super.onBindViewHolder(holder, position);
            holder.mLeftPanel.setVisibility(View.GONE);
            holder.mNotificationMonth.setVisibility(View.GONE);
            holder.mNotificationType.setVisibility(View.GONE);
            holder.mOptions.setVisibility(View.GONE);
        }
    }
}
