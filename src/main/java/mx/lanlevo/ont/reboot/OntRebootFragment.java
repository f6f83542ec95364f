/*
 * Screen that asks the backend to restart the ONT and then, after a fixed wait, opens
 * RebootedFragment. Tapping the next button posts the current session as JSON through a Volley
 * queue while a loading dialog is shown, and logs a metric chosen by profile auth type and prepaid
 * status. On success the result screen opens after 45 seconds, or on the next onResume if the
 * fragment is paused by then; the isOnPause and isResumed flags carry that hand-off. On failure
 * the reboot layout is hidden and the error view is shown.
 */
package mx.lanlevo.ont.reboot;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.talrolor.onboarding.RetryPolicies;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.client.ont.reboot.dialog.LoadingDialogFragment;
import mx.talrolor.client.ont.reboot.model.SessionInfo;
import mx.vellarel.le27fa135.model.StringResponseRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;

public class OntRebootFragment extends Fragment {

    public Gson gson = new Gson();
    /**
     * Request built by rebootOnt; each tap replaces it with a new one.
     */
    public StringResponseRequest request;
    /**
     * Loading dialog shown by rebootOnt; the success and error paths both dismiss it, so it is
     * assigned before the request is queued.
     */
    public DialogFragment dialog;

    public LinearLayout correctMsg;
    public View errorMsg;

    public LinearLayout ontReboot;

    /**
     * True between onPause and onResume; the delayed success callback reads it to choose between
     * showing the result now or later.
     */
    public boolean isOnPause = false;
    /**
     * Set when the delayed success fires while paused; onResume consumes it once.
     */
    public boolean isResumed = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ont_reboot_fragment ,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
        // Clearing the flag before showing keeps a later resume from opening RebootedFragment a
        // second time.
        if (isResumed) {
            isResumed = false;
            RebootedFragment.showFragment(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
        // The same StringVault value is logged as both tag and message.
        String MatainTAG = StringVault.decryptSafe("96915");
        AppLogger.e(MatainTAG, MatainTAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        errorMsg = view.findViewById(R.id.error_msg);
        ontReboot = view.findViewById(R.id.ont_reboot);

        Button okman = (Button) view.findViewById(R.id.ont_ok);

        okman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each call schedules one pop, so this leaves this screen and the back stack entry
                // beneath it.
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close pops only this fragment's own back stack entry.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        Button next = (Button) view.findViewById(R.id.ont_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The metric is logged as soon as the request is queued, whatever the request's
                // outcome.
                rebootOnt();
                metrics(StringVault.decryptSafe("96894"));

            }
        });
        correctMsg = view.findViewById(R.id.correct_msg);
    }

    public void rebootOnt(){
        SessionInfo session = new SessionInfo();
        // The request body is the JSON form of a SessionInfo holding only the value from
        // CookieStore.getCurrentGalleta.
        session.session = CookieStore.getCurrentGalleta();

        RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());

        dialog = LoadingDialogFragment.show(getActivity());

        request = new StringResponseRequest(SC.getString(R.string.reset_ont_url), gson.toJson(session), null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Bundle sendbasicpros = new Bundle();
                sendbasicpros.putInt(StringVault.decryptSafe("96895"), 1);
                AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("96896"),sendbasicpros);
                // The dialog stays up for a fixed 45000 ms after the success response before the
                // result screen appears.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismissAllowingStateLoss();
                        // After the wait the fragment may be detached; without this check
                        // getActivity() would be null in the call below.
                        if(getActivity() != null) {
                            // While paused, the result screen is shown on the next resume
                            if (!isOnPause) {
                                RebootedFragment.showFragment((getActivity().getSupportFragmentManager()));
                            }else{
                                isResumed = true;
                            }
                        }
                    }
                },45000);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Bundle sendbasicpros = new Bundle();
                String errorMessage = VolleyUtils.getErrorMessage(error);
                sendbasicpros.putString(StringVault.decryptSafe("96903"), errorMessage);
                String paramKey = StringVault.decryptSafe("96904");
                String paramValue = StringVault.decryptSafe("96905");
                sendbasicpros.putString(paramKey,paramValue);
                AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("96906"),sendbasicpros);
                // The error path has no delay: the dialog closes at once and the reboot layout is
                // swapped for the error view.
                dialog.dismissAllowingStateLoss();
                errorMsg.setVisibility(View.VISIBLE);
                ontReboot.setVisibility(View.GONE);
                error.printStackTrace();
            }
        }) ;

        // The tag lets the queue cancel this request by tag; retries follow the shared policy from
        // RetryPolicies.
        request.setTag(StringVault.decryptSafe("96916"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(request);

    }

    /**
     * Adds a new instance into R.id.fragment and records it on the back stack under the same tag,
     * so popBackStack removes it.
     */
    public static void showFragment(FragmentManager fragmentManager){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();;
        Fragment newFragment = new OntRebootFragment();
        String  OntRebootFragment = StringVault.decryptSafe("96909");
        fragmentTransaction.add(R.id.fragment, newFragment, OntRebootFragment).addToBackStack(OntRebootFragment).commit();
    }

    /**
     * Logs label under one of four event names chosen by auth type and prepaid status; for
     * example, a prepaid ACCOUNT profile logs under the 96913 key. Auth types other than
     * DOUBLE_PLAY and ACCOUNT log nothing.
     */
    public void metrics(String label) {
        AuthType authType = ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType;

        String labelKey = StringVault.decryptSafe("96910");
        if (authType == AuthType.DOUBLE_PLAY) {
            if (SessionManager.getInstance().isPrepaid()) {
                Bundle b = new Bundle();
                b.putString(labelKey, label);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("96911"), b);
            } else {
                Bundle b = new Bundle();
                b.putString(labelKey, label);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("96912"), b);
            }
        } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
            if (SessionManager.getInstance().isPrepaid()) {
                Bundle b = new Bundle();
                b.putString(labelKey, label);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("96913"), b);
            } else {
                Bundle b = new Bundle();
                b.putString(labelKey, label);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("96914"), b);
            }
        }
    }
}
