/*
 * Shows the signed-in user's profile screen: the alias, the app version, up to two new
 * notifications, and actions to edit the profile, switch profile, sign out or open the inbox.
 * Switching profile runs as a chain: a fullscreen dialog is shown while profiles are requested,
 * onProfilesReceived swaps it for a ProfileListDialogFragment that targets this fragment, and
 * onProfileSelected shows the dialog again while the chosen profile is set. The dialog field holds
 * whichever fullscreen dialog is current so the callbacks can dismiss it. Auth success is handed
 * on to the host activity.
 */
package mx.com.lanlevo.core4.auth;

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

import app.menu.OnListFragmentInteractionListener;

import com.android.volley.VolleyError;

import app.resources2.ColorResources;
import app.resources2.AnimRes;
import app.resources2.ResourceIds;
import app.resources2.ResLayout;

import java.util.List;

import notifications.InboxFragment;
import notifications.NotificationsManager;

import inbox.NotificationAdapter;

import app.util.AppLog;
import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.auth.model.TPProfile;
import mx.com.lanlevo.core4.notifications.widget.InboxListView;
import mx.almenex.app.data.app.model.UserProfile;

import app.ui2.FullscreenDialogFragment;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class ProfileFragment extends Fragment implements View.OnClickListener, AuthListener,
        ProfileListDialogFragment.ProfileSelectorDialogListener {
    private TextView textoAvatar, txtEditProfile, txtChangeProfile, txtCloseSession;
    private View layoutNotifications;
    private InboxListView notificationsListView;
    /**
     * The fullscreen dialog most recently shown by onClick or onProfileSelected; onError and
     * onProfilesReceived dismiss it, so it must be set before those callbacks arrive.
     */
    private DialogFragment dialog;
    /**
     * Both listeners come from the host activity in onAttach; onAuthSuccess is forwarded to the
     * first, and the notification adapter receives the second.
     */
    private AuthListener activityAuthListener;
    private OnListFragmentInteractionListener listener;

    public static void showFragment(FragmentManager fragmentManager) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement both AuthListener and
        // OnListFragmentInteractionListener; if either cast fails, the exception is rethrown with
        // the activity's name in its message.
        try {
            activityAuthListener = (AuthListener) activity;
            listener = (OnListFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields set in onViewCreated, so clicks only
        // arrive once that method has attached the listeners.
        if (v == txtChangeProfile) {
            dialog = FullscreenDialogFragment.showIn(getActivity());
            AuthManager.getInstance().getProfiles(this);
        } else if (v == txtEditProfile) {
            // For profiles whose auth type is DOUBLE_PLAY or PRE_REGISTRO the editor is not opened
            // and the tap is ignored.
            if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY ||
                    SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO)
                return;
            startActivity(new Intent(getActivity(), ProfileEditorActivity.class));
        } else if (v == txtCloseSession) {
            dialog = FullscreenDialogFragment.showIn(getActivity());
            // Closing the session is done as a public login, with this fragment as the listener
            // for its outcome.
            AuthManager.getInstance().doPublicLogin(this);
        } else if (v == layoutNotifications) {
            InboxFragment.showFragment(getFragmentManager());
        }
    }

    @Override
    public void onCancel() {
        AppLog.logDebug("setProfile", "cancel");
    }

    @Override
    public void onReceiveToken() {

    }

    @Override
    public void onAuthSuccess() {
        activityAuthListener.onAuthSuccess();
    }

    @Override
    public void onError(int errorCode, VolleyError error) {
        // Only the dialog is dismissed; the error code and details are not shown.
        dialog.dismissAllowingStateLoss();
    }


    @Override
    public void onProfileSelected(int profileId) {
        // Called by ProfileListDialogFragment after the user taps an avatar; the new fullscreen
        // dialog replaces the reference to the one dismissed in onProfilesReceived.
        dialog = FullscreenDialogFragment.showIn(getActivity());
        AuthManager.getInstance().setProfile(profileId, this);
    }

    @Override
    public void onProfilesReceived(List<TPProfile> profiles) {
        dialog.dismissAllowingStateLoss();
        final FragmentManager fmanager = getFragmentManager();
        DialogFragment dialogFragment = ProfileListDialogFragment.newInstance(profiles);
        // Making this fragment the target lets the dialog fall back to it as its
        // ProfileSelectorDialogListener when the host activity does not implement that interface.
        dialogFragment.setTargetFragment(this, 300);
        // commitNowAllowingStateLoss adds the dialog at once even if state was already saved; with
        // no fragment manager the list is simply not shown.
        if (fmanager != null)
            fmanager.beginTransaction().add(dialogFragment, "fragment_profiles_list").commitNowAllowingStateLoss();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResLayout.core4__fragment_profile, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textoAvatar = (TextView) view.findViewById(ResourceIds.texto_avatar);
        txtEditProfile = (TextView) view.findViewById(ResourceIds.txt_edit_profile);
        txtChangeProfile = (TextView) view.findViewById(ResourceIds.txt_change_profile);
        txtCloseSession = (TextView) view.findViewById(ResourceIds.txt_close_session);
        layoutNotifications = view.findViewById(ResourceIds.layout_notifications);
        notificationsListView = (InboxListView)view.findViewById(ResourceIds.new_notifications);

        // Notifications are shown only when NotificationsManager already holds a response;
        // otherwise the list keeps no adapter.
        if(NotificationsManager.getInstance().getResponse() != null) {
            notificationsListView.setAdapter(new MyNotificationAdapter(NotificationsManager.getInstance().getResponse().newNotifications));
        }

        UserProfile profile = SessionManager.getInstance().getProfileVO();

        // A null profile makes getAlias throw; the session is then closed and setup stops early,
        // so none of the click listeners below are attached.
        try {
            textoAvatar.setText(profile.getAlias());
        }catch (NullPointerException e){
            AuthManager.getInstance().closeSession(getActivity());
            return;
        }
        txtEditProfile.setOnClickListener(this);
        txtChangeProfile.setOnClickListener(this);
        txtCloseSession.setOnClickListener(this);
        layoutNotifications.setOnClickListener(this);


        View btnClose = view.findViewById(ResourceIds.profile__close_view);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), AnimRes.slide_in_up));
        TextView version = (TextView)(view.findViewById(ResourceIds.txt_version));
        try {
            // The version text comes from the installed package; if the lookup fails, the stack
            // trace is printed and the text keeps its layout value.
            version.setText(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(),0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        AppUtils.hideKeyboardFromActivity(getActivity());
    }

    /**
     * An inner class, so it can read the fragment's resources and its listener; rows are drawn
     * with the dark gray color.
     */
    public class MyNotificationAdapter extends NotificationAdapter {

        public MyNotificationAdapter(List notifications) {
            super(ProfileFragment.this.getResources().getColor(ColorResources.dark_gray), ProfileFragment.this.listener, notifications);
        }

        @Override
        public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
            // The base class binds first, and hiding these parts afterwards keeps them gone
            // whatever that binding set.
            super.onBindViewHolder(holder, position);
            holder.leftPanel.setVisibility(View.GONE);
            holder.monthText.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.GONE);
            holder.optionsButton.setVisibility(View.GONE);
        }

        // Shows at most two notifications
        @Override
        public int getItemCount() {
            // For example, five notifications give 2 and one gives 1.
            return notifications.size() <= 2?notifications.size():2;
        }
    }
}
