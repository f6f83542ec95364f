/*
 * Shows a restore screen for one device, built from a device id and a cte id passed as fragment
 * arguments. Next and ok switch between a first panel (toolbar, divider, scroll, gray background)
 * and a second card on a dark background. The restore button shows a loading dialog and posts a
 * JSON DeviceLinkInfo with the current session to a URL from SC. On success it dismisses the
 * dialog, unwinds the back stack and opens DiscoverSoundboxesFragment. On error it only dismisses
 * the dialog.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.velraria.setup.net.DeviceLinkInfo;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.model.StringResponseRequest;

public class RestoreAccountFragment extends Fragment {

    //region "Fragment"
    public final Gson gson = new Gson();
    /**
     * Set on each restore click. It is dismissed in the success and error listeners.
     */
    public DialogFragment dialog;

    /**
     * Both ids go into the argument bundle under StringVault keys. The restore handler reads its
     * values back from getArguments().
     */
    public static void showFragment(FragmentManager fragmentManager, String deviceId, String cteId) {

        Fragment fragment = new RestoreAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("98363"), deviceId);
        bundle.putString(StringVault.decryptSafe("98364"), cteId);
        fragment.setArguments(bundle);

        String tag = StringVault.decryptSafe("98365");
        // setCustomAnimations is called before add, so these animations apply to this add and to
        // its pop.
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.soundbox__box_restore_account, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back press on the activity pops this fragment's back stack entry.
                getActivity().onBackPressed();
            }
        });
        final Button nextButton = view.findViewById(R.id.soundbox__next);
        final Button restoreButton = view.findViewById(R.id.soundbox__next_restore);
        final Button okButton = view.findViewById(R.id.soundbox__ok);
        final LinearLayout soundboxMainLinear = view.findViewById(R.id.soundbox__main_linear);
        final LinearLayout soundboxRestoreFirst = view.findViewById(R.id.soundbox_restore_first);
        final CardView soundboxRestoreSecond = view.findViewById(R.id.soundbox_restore_second);

        final View toolbar = view.findViewById(R.id.toolbar);
        final View viewLine = view.findViewById(R.id.view);

        final ScrollView scroll = view.findViewById(R.id.scroll);


        // Ok undoes next. It shows the first panel again, along with the scroll, toolbar and
        // divider line, and restores the gray background.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundboxRestoreFirst.setVisibility(View.VISIBLE);
                soundboxRestoreSecond.setVisibility(View.GONE);
                scroll.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                soundboxMainLinear.setBackgroundColor(getResources().getColor(R.color.gray100));
            }
        });

        // Next shows the second card alone. It hides the toolbar, divider and scroll and darkens
        // the background.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundboxRestoreFirst.setVisibility(View.GONE);
                scroll.setVisibility(View.GONE);
                soundboxRestoreSecond.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                soundboxMainLinear.setBackgroundColor(getResources().getColor(R.color.dark));
            }
        });

        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is kept in the field so the success and error listeners can dismiss
                // it later.
                dialog = LoadingDialog.showIn(getActivity());

                DeviceLinkInfo info = new DeviceLinkInfo();
                // The session comes from CookieStore.getCurrentGalleta. The device and cte ids
                // come from the arguments set in showFragment.
                info.session = CookieStore.getCurrentGalleta();
                info.deviceId = getArguments().getString(StringVault.decryptSafe("98343"));
                info.cteId = getArguments().getString(StringVault.decryptSafe("98344"));

                // Each tap builds a new request queue through VolleyUtils.
                RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());
                StringResponseRequest request = new StringResponseRequest(SC.getString(R.string.deleteGenericDeviceLocation), gson.toJson(info),
                        null, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // dismissAllowingStateLoss does not throw if the activity state was saved
                        // before the response arrived.
                        dialog.dismissAllowingStateLoss();
                        // Three pops are queued in all, plus removal of a fragment found by a
                        // StringVault tag when present. The discover screen is then added on top
                        // of what remains.
                        getActivity().getSupportFragmentManager().popBackStack();
                        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(StringVault.decryptSafe("98342"));
                        if (fragment != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                        }
                        getActivity().getSupportFragmentManager().popBackStack();
                        getActivity().getSupportFragmentManager().popBackStack();
                        DiscoverSoundboxesFragment.showFragment(getFragmentManager());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error path keeps the current screen, so restore can be tapped again.
                        error.printStackTrace();
                        dialog.dismissAllowingStateLoss();
                    }
                });
                // The tag lets the queue cancel this request by tag. The retry policy is shared
                // from ServiceConfig.
                request.setTag(StringVault.decryptSafe("98345"));
                request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
                queue.add(request);

            }
        });
    }
    //endregion
}
