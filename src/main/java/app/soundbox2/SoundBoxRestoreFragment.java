/*
 * Lets the user confirm releasing a speaker and, on confirmation, sends a request built from the
 * session cookie and the DEVICE_ID and CTE_ID arguments to the address in the
 * deleteGenericDeviceLocation string resource. The layout holds two panels: an explanatory first
 * panel and a dark confirmation card. The buttons switch between them only by toggling visibility
 * and the background colour. A successful response unwinds several back-stack entries and then
 * opens the speaker finder.
 */
package app.soundbox2;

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

import app.session.CookieStore;
import app.ui2.FullscreenDialogFragment;
import app.util.StringResources;
import app.config.RetryPolicies;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxDeviceLocationRequest;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class SoundBoxRestoreFragment extends Fragment {
    public final Gson gson = new Gson();
    /**
     * Fullscreen progress dialog shown while the request runs. It is kept in a field so the
     * response listener can dismiss it.
     */
    public DialogFragment dialog;

    /**
     * Both ids are stored in the arguments under DEVICE_ID and CTE_ID and read back when the
     * restore button sends the request.
     */
    public static void showFragment(FragmentManager manager, String deviceId, String cteId) {
        Fragment fragment = new SoundBoxRestoreFragment();
        Bundle arguments = new Bundle();
        arguments.putString("DEVICE_ID", deviceId);
        arguments.putString("CTE_ID", cteId);
        fragment.setArguments(arguments);
        manager.beginTransaction()
                .add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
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
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        Button alertButton = view.findViewById(R.id.soundbox__next);
        Button restoreButton = view.findViewById(R.id.soundbox__next_restore);
        Button buttonNext = view.findViewById(R.id.soundbox__ok);


        final LinearLayout mainLinear = view.findViewById(R.id.soundbox__main_linear);
        final LinearLayout restoreFirst = view.findViewById(R.id.soundbox_restore_first);
        final CardView restoreSecond = view.findViewById(R.id.soundbox_restore_second);
        final View toolbar = view.findViewById(R.id.toolbar);
        final View viewDivider = view.findViewById(R.id.view);
        final ScrollView scrollView = view.findViewById(R.id.scroll);

        // Returns from the confirmation card to the first panel. It shows the scroll area, toolbar
        // and divider again and restores the gray100 background.
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreFirst.setVisibility(View.VISIBLE);
                restoreSecond.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.VISIBLE);
                mainLinear.setBackgroundColor(getResources().getColor(R.color.gray100));
            }
        });

        // Switches to the confirmation card. It hides the first panel, scroll area, toolbar and
        // divider and uses the dark background.
        alertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreFirst.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                restoreSecond.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.GONE);
                viewDivider.setVisibility(View.GONE);
                mainLinear.setBackgroundColor(getResources().getColor(R.color.dark));
            }
        });

        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = FullscreenDialogFragment.showIn(getActivity());

                // The request body holds the current session cookie and both ids from the
                // arguments. Gson turns it into the JSON sent below.
                final SoundBoxDeviceLocationRequest soundBoxDeviceLocationRequest = new SoundBoxDeviceLocationRequest();
                soundBoxDeviceLocationRequest.session = CookieStore.getSessionCookie();
                soundBoxDeviceLocationRequest.deviceId = getArguments().getString("DEVICE_ID");
                soundBoxDeviceLocationRequest.cteId = getArguments().getString("CTE_ID");

                // A new request queue is created on every click of the restore button.
                RequestQueue requestQueue = VolleyUtils.createRequestQueue(getActivity());
                Request<String> request = new StringRequest(StringResources.getString(R.string.deleteGenericDeviceLocation), gson.toJson(soundBoxDeviceLocationRequest),
                        null,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // dismissAllowingStateLoss dismisses even if the activity has
                                // already saved its state, where a plain dismiss would throw.
                                dialog.dismissAllowingStateLoss();

                                // popBackStack only queues a pop. The three calls run in order,
                                // each removing the entry on top at that moment, and the
                                // WELCOME_SOUNDBOX fragment is removed by tag in its own
                                // transaction when it is present.
                                getActivity().getSupportFragmentManager().popBackStack();
                                Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("WELCOME_SOUNDBOX");
                                if (fragment != null)
                                {
                                    getActivity().getSupportFragmentManager().beginTransaction()
                                            .remove(fragment)
                                            .commit();
                                }
                                getActivity().getSupportFragmentManager().popBackStack();
                                getActivity().getSupportFragmentManager().popBackStack();
                                SoundBoxFinderFragment.showFragment(getFragmentManager());
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On error, only the stack trace is printed; no screen change
                                // follows.
                                error.printStackTrace();
                            }
                        });

                // The tag lets this request be cancelled later through RequestQueue.cancelAll.
                request.setTag("SoundBoxSelect");
                request.setRetryPolicy(RetryPolicies.DEFAULT);
                requestQueue.add(request);
            }
        });
    }
}
