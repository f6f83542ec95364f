/*
 * Sends the modem reboot request and shows its outcome. requestReboot serializes a RebootOnt
 * carrying the session cookie and posts it through a new Volley queue while a full-screen dialog
 * is shown. On success it waits, closes the dialog and pushes WifiRebootedFragment; on failure it
 * logs the error and swaps the reboot panel for the error view. The paused and pendingRestore
 * flags, kept by onPause and onResume, defer that navigation when the wait ends while the fragment
 * is paused.
 */
package ont.reboot;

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

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.StringResources;
import app.config.RetryPolicies;
import app.session.CookieStore;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.ralvoza.model.RebootOnt;
import mx.com.lanlevo.volley.ApiRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.ui2.FullscreenDialogFragment;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

/**
 * Esta segunda pantalla es donde se realiza la peticion back al server para el reinicio
 * permite {@code getSupportFragmentManager().popBackStack()} y volver a empezar
 */
public class WifiRebootFragment extends Fragment {


    /**
     * Shared between onViewCreated and the request callbacks; errorView and rebootPanel must be
     * set before a failure arrives.
     */
    public View errorView;
    public LinearLayout rebootPanel, correctPanel;
    public DialogFragment progressDialog;

    /**
     * Reused to build each request body.
     */
    public Gson gson = new Gson();

    public ApiRequest rebootRequest;
    /**
     * paused is true between onPause and onResume. pendingRestore records that the success wait
     * ended during that time, so onResume can finish the navigation.
     */
    public boolean paused = false, pendingRestore = false;

    /**
     * Uses the tag "wifiRestore". WifiProblemsFragment pushes this screen when the alarm check
     * returns 0.
     */
    public static void showFragment(FragmentManager manager) {
        manager.beginTransaction()
                .add(R.id.fragment, new WifiRebootFragment(), "wifiRestore")
                .addToBackStack("wifiRestore")
                .commit();
    }

    /**
     * Selects the event name the same way WifiProblemsFragment does: auth type and prepaid flag
     * choose one of four names, and other auth types log nothing.
     */
    public void logSection(String sec){
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
            if (AuthManager.getInstance().isPrepaid()){
                Bundle bundle = new Bundle();
                bundle.putString("section", sec);
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play",bundle);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("section", sec);
                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play",bundle);
            }
        }else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
            if (AuthManager.getInstance().isPrepaid()){
                Bundle bundle = new Bundle();
                bundle.putString("section",sec);
                AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play",bundle);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("section", sec);
                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play",bundle);
            }
        }
    }

    // Envia la peticion de reinicio del ONT y muestra el resultado tras 45 segundos
    public void requestReboot() {
        RebootOnt rebootOnt = new RebootOnt();
        rebootOnt.session = CookieStore.getSessionCookie();

        // A new queue is made for each request. Both listeners stop it once the single answer
        // arrives, so it does not outlive the call.
        final RequestQueue requestQueue = VolleyUtils.createRequestQueue(getActivity());

        // Stored in a field so the error listener and the delayed runnable can dismiss it.
        progressDialog = FullscreenDialogFragment.showIn(getActivity());
        rebootRequest = new ApiRequest(StringResources.getString(R.string.reset_ont), gson.toJson(rebootOnt),
                null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                Bundle bundle = new Bundle();
                bundle.putInt("on_reboot", 1);
                // Logs "wifi" with on_reboot = 1 as soon as the server answers, before the wait.
                AnalyticsTracker.getInstance(getActivity()).logEvent("wifi", bundle);

                // Keeps the dialog up for 45000 ms after a successful answer. The runnable still
                // fires if the user leaves, so it checks getActivity and paused before navigating.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismissAllowingStateLoss();
                        // A null activity means the fragment was detached during the wait. The
                        // dialog is closed but nothing is pushed and pendingRestore stays false.
                        if(getActivity() != null) {
                            if (!paused)
                                WifiRebootedFragment.showFragment(getActivity().getSupportFragmentManager());
                            else
                                pendingRestore = true;
                        }
                    }
                }, 45000L);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                requestQueue.stop();
                Bundle bundle = new Bundle();
                // The error text from VolleyUtils goes into "achievement_id", with "WIFI_REBOOT"
                // as item name, in a "service_error" event.
                bundle.putString("achievement_id", VolleyUtils.getErrorMessage(e));
                bundle.putString("item_name", "WIFI_REBOOT");
                AnalyticsTracker.getInstance(getActivity()).logEvent("service_error", bundle);

                progressDialog.dismissAllowingStateLoss();
                // The error view takes the place of the reboot panel inside this screen.
                errorView.setVisibility(View.VISIBLE);
                rebootPanel.setVisibility(View.GONE);
                e.printStackTrace();
            }
        });

        rebootRequest.setTag("SoundBoxSelect");
        // Volley retries according to RetryPolicies.DEFAULT, and the error listener runs only
        // after those retries are used up.
        rebootRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(rebootRequest);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Set here so a delayed runnable firing in the background defers navigation instead of
        // committing a transaction while the fragment is not resumed.
        paused = true;
        AppLog.logDebug("pausa", "pausa");
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Finishes navigation that was deferred by the success runnable. The flag is cleared first
        // so a later resume does not push the result screen again.
        if(pendingRestore) {
            pendingRestore = false;
            WifiRebootedFragment.showFragment(getActivity().getSupportFragmentManager());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ont_reboot_fragment, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        errorView = view.findViewById(R.id.error_msg);
        rebootPanel = view.findViewById(R.id.ont_reboot);

        Button okButton;
        okButton = view.findViewById(R.id.ont_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Two queued pops remove this screen and the entry beneath it, normally
                    // WifiProblemsFragment.
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        final View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close removes only this screen, which shows the problems screen again.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        };
        view.findViewById(R.id.action_bar_close).setOnClickListener(backListener);

        Button nextButton;

        nextButton = view.findViewById(R.id.ont_next);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press starts a separate request, queue and dialog; analytics is logged
                // after the request is queued.
                requestReboot();
                logSection("reinicio_ont");
            }
        });

        correctPanel = view.findViewById(R.id.correct_msg);



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
