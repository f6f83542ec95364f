/*
 * Registration screen that runs a face enrollment with the FaceTec SDK before a client is created.
 * When the view is created it binds the checkboxes and buttons, writes gray colors into the shared
 * AppConfig.customization and hands it to the SDK. It then fetches the SDK's license string over
 * Volley behind a full-screen loading dialog and initializes the SDK with it. Enroll fetches a
 * session token over OkHttp and starts a FaceTecEnrollmentSession, and a completed session's
 * activity result enables next and checks the face box. Next observes RegistroViewModel's
 * createClient result and moves to ContractRegistrationFragment on success.
 */
package app.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.facetec.sdk.FaceTecSessionActivity;
import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionStatus;
import com.zenrolix.widgets.R;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import app.config.RetryPolicies;
import app.dialog.LoadingDialog;
import app.facetec.ApiClient;
import app.facetec.AppConfig;
import app.facetec.FaceTecEnrollmentSession;
import okhttp3.Call;
import okhttp3.Callback;
import app.session.SessionManager;
import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.onboarding.model.ZoomSDKServiceResponse;
import mx.com.lanlevo.core41.cash.model.CreateClientServiceResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceSecurityFragment extends Fragment {

    public RegistroViewModel viewModel;

    public CheckBox faceCheckBox;
    public CheckBox ineCheckBox;

    /**
     * Enabled in this code only by onActivityResult, after a successfully completed session.
     */
    public View nextButton;

    public View enrollButton;

    /**
     * Assigned by fetchInitString, which onViewCreated calls. onPause dereferences it and relies
     * on that having run.
     */
    public androidx.fragment.app.DialogFragment loadingDialog;

    /**
     * Created in fetchInitString, then stopped and cleared in onDestroyView so its dispatcher
     * threads do not outlive the view.
     */
    private RequestQueue requestQueue;

    public FaceSecurityFragment() {
        // Required empty public constructor
    }

    public static FaceSecurityFragment newInstance() {
        return new FaceSecurityFragment();
    }

    /**
     * Replaces the container's content without adding to the back stack.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        FaceSecurityFragment fragment = newInstance();
        fragmentManager.beginTransaction()
                .replace(R.id.container, fragment, "RegistroAccountSecurityFragment")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_registro_account_security, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);

        View close = view.findViewById(com.TotalPlay.totalplay.R.id.close);
        // Finishes the whole host activity, not just this fragment.
        close.setOnClickListener(v -> {
            getActivity().finish();
        });

        faceCheckBox = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_face);
        ineCheckBox = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_ine);

        enrollButton = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_enroll);
        enrollButton.setOnClickListener(v -> {
            // Stays disabled until onActivityResult, which re-enables it for any result, or until
            // the token request fails, so a second tap cannot start a second session. If the token
            // request fails or the reply lacks a sessionToken, the listener never runs.
            enrollButton.setEnabled(false);
            // OkHttp runs its response callback on a background thread, so this lambda and the
            // session constructor run off the main thread. The session gets the token, the
            // logged-in profile's account and the host activity.
            requestSessionToken(sessionToken ->
                    new FaceTecEnrollmentSession(sessionToken, SessionManager.getInstance().getProfileVO().account, getActivity())
            );
        });

        nextButton = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_next);
        nextButton.setOnClickListener(v -> {
            observeClientResult();
        });

        // Both are ARGB ints from resources. The first fills the backgrounds below, and the second
        // is used for foregrounds, strokes and progress.
        int backgroundIntColor = getResources().getColor(com.TotalPlay.totalplay.R.color.gray100);
        int primaryIntColor = getResources().getColor(com.TotalPlay.totalplay.R.color.gray300);

        // AppConfig.customization is a static object edited in place, so these values stay in
        // effect for any later use of it in the process.
        AppConfig.customization.getOverlayCustomization().showBrandingImage = false;

        //BACKGROUND COLOR
        AppConfig.customization.getOverlayCustomization().backgroundColor = backgroundIntColor;
        AppConfig.customization.getIdScanCustomization().showSelectionScreenBrandingImage = false;
        AppConfig.customization.getGuidanceCustomization().backgroundColors = backgroundIntColor;
        AppConfig.customization.getGuidanceCustomization().readyScreenTextBackgroundColor = backgroundIntColor;
        AppConfig.customization.getIdScanCustomization().selectionScreenBackgroundColors = backgroundIntColor;
        AppConfig.customization.getIdScanCustomization().reviewScreenBackgroundColors = backgroundIntColor;
        AppConfig.customization.getIdScanCustomization().captureScreenTextBackgroundColor = backgroundIntColor;
        AppConfig.customization.getIdScanCustomization().captureScreenBackgroundColor = backgroundIntColor;
        AppConfig.customization.getResultScreenCustomization().backgroundColors = backgroundIntColor;
        AppConfig.customization.getFrameCustomization().backgroundColor = backgroundIntColor;
        AppConfig.customization.getResultScreenCustomization().resultAnimationForegroundColor = backgroundIntColor;

        //PRIMARY COLOR
        AppConfig.customization.getGuidanceCustomization().foregroundColor = primaryIntColor;
        AppConfig.customization.getIdScanCustomization().captureScreenForegroundColor = primaryIntColor;
        AppConfig.customization.getIdScanCustomization().reviewScreenForegroundColor = primaryIntColor;
        AppConfig.customization.getIdScanCustomization().selectionScreenForegroundColor = primaryIntColor;
        AppConfig.customization.getIdScanCustomization().captureScreenFocusMessageTextColor = primaryIntColor;
        AppConfig.customization.getGuidanceCustomization().retryScreenImageBorderColor = primaryIntColor;
        AppConfig.customization.getIdScanCustomization().captureFrameStrokeColor = primaryIntColor;
        AppConfig.customization.getResultScreenCustomization().foregroundColor = primaryIntColor;
        AppConfig.customization.getResultScreenCustomization().activityIndicatorColor = primaryIntColor;
        AppConfig.customization.getResultScreenCustomization().uploadProgressFillColor = primaryIntColor;
        // Color int 0 is fully transparent, so the frame border does not show.
        AppConfig.customization.getFrameCustomization().borderColor = 0;
        AppConfig.customization.getOvalCustomization().strokeColor = primaryIntColor;
        AppConfig.customization.getOvalCustomization().progressColor1 = primaryIntColor;
        AppConfig.customization.getOvalCustomization().progressColor2 = primaryIntColor;

        // Applied before fetchInitString runs, so the customization is already set when the SDK is
        // initialized here.
        FaceTecSDK.setCustomization(AppConfig.customization);

        fetchInitString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Next is enabled only when three nested conditions all hold: request code 1002,
        // RESULT_OK, and a session status of SESSION_COMPLETED_SUCCESSFULLY.
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                // Recuperar el resultado de la actividad del SDK
                if (FaceTecSessionActivity.getSessionResultFromActivityResult(data).getStatus() == FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
                    FaceTecSessionActivity.getIDScanResultFromActivityResult(data);
                    nextButton.setEnabled(true);
                    faceCheckBox.setChecked(true);
                }
            }
        }
        enrollButton.setEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the loading dialog on every pause, even if the init request has not answered.
        // The allowing-state-loss variant does not throw when state has already been saved.
        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated call harmless.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Sends a GET to the init-string endpoint with the fintech headers. On success, the license
     * text from the reply goes to AppConfig.launch and the loading dialog is dismissed right away,
     * without waiting for the initialize callback. On any error, the host activity is finished.
     */
    public final void fetchInitString() {
        loadingDialog = FullscreenDialogFragment.showIn(getActivity());
        Request request = new GsonRequest<>(
                0,
                AppConfig.baseUrl + "/getInitString",
                null,
                ZoomSDKServiceResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                new Response.Listener<ZoomSDKServiceResponse>() {
                    @Override
                    public void onResponse(ZoomSDKServiceResponse response) {
                        AppConfig.launch(getActivity(), response.data.licenseText, new FaceTecSDK.InitializeCallback() {
                            @Override
                            public void onCompletion(boolean success) {
                                // Only logs; nothing on this screen waits for or checks the
                                // initialization outcome.
                                AppLog.logWarning("Status", FaceTecSDK.getStatus(getActivity()).toString());
                            }
                        });
                        getLoadingDialog(FaceSecurityFragment.this).dismissAllowingStateLoss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Any error reaches here, including one delivered after the default retry policy
                // gives up, and it closes the host activity.
                getActivity().finish();
            }
        });
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        // A fresh queue is built for each call and kept in the field so onDestroyView can stop it.
        requestQueue = VolleyUtils.createRequestQueue(getActivity());
        requestQueue.add(request);
    }

    /**
     * Static accessor the anonymous listener uses to reach the field through the fragment.
     */
    public static androidx.fragment.app.DialogFragment getLoadingDialog(app.cash.FaceSecurityFragment fragment) {
        return fragment.loadingDialog;
    }

    /**
     * Receives the sessionToken string taken from the server's JSON reply.
     */
    public interface SessionTokenListener {
        void onSessionToken(String sessionToken);
    }

    public void requestSessionToken(SessionTokenListener callback) {
        // Plain GET to the session-token endpoint, sending the device key and a User-Agent built
        // by the SDK.
        okhttp3.Request request = new okhttp3.Request.Builder().header("X-Device-Key", AppConfig.deviceKey).header("User-Agent", FaceTecSDK.createFaceTecAPIUserAgentString("")).url(AppConfig.baseUrl + "/session-token").get().build();
        // The Firebase Performance wrapper records timing for the call and enqueues it
        // asynchronously. Neither callback runs on the main thread.
        FirebasePerfOkHttpClient.enqueue(ApiClient.getClient().newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();

                AppLog.logVerbose("FaceTecSDKSampleApp", "Exception raised while attempting HTTPS call.");

                String.valueOf(e.getMessage()).equals(ApiClient.errorMessage);

                // The fragment may already be detached when the failure arrives; then getActivity
                // is null and the button is left as it is. Otherwise the UI update is posted to
                // the main thread, because this callback runs on an OkHttp thread.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> enrollButton.setEnabled(true));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // string reads the whole body in one pass; the same body cannot be read a second
                // time.
                String responseString = response.body().string();

                response.body().close();
                try {
                    AppLog.logInfo("Zoom", "Session token response received.");
                    JSONObject responseJSON = new JSONObject(responseString);

                    // onResponse is also called for HTTP error codes, so every reply is parsed the
                    // same way and only the presence of sessionToken decides.
                    if (responseJSON.has("sessionToken")) {
                        callback.onSessionToken(responseJSON.getString("sessionToken"));
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON ends up here, and the listener is not called.
                    e.printStackTrace();
                    AppLog.logVerbose("FaceTecSDKSampleApp", "Exception raised while attempting to parse JSON result.");
                }
            }
        });
    }

    public final void observeClientResult() {
        // Removes every observer this view's lifecycle owner holds on createClient before adding
        // one. A LiveData that already holds a value delivers it to the new observer at once.
        viewModel.createClient.removeObservers(getViewLifecycleOwner());
        viewModel.getCreateClient().observe(getViewLifecycleOwner(), this::handleClientResponse);
    }

    private void handleClientResponse(CreateClientServiceResponse response) {
        if (response == null) return;

        // 0: loading, 1: success, anything else: error
        int status = response.mLoadingStatus;
        if (status == 0) {
            LoadingDialog.show(requireActivity(), "Creando cliente.");
        } else if (status == 1) {
            // The loading dialog is hidden before navigating so it does not remain over the
            // contract screen.
            LoadingDialog.hide();
            ContractRegistrationFragment.showFragment(getParentFragmentManager());
        } else {
            LoadingDialog.hide();
            LoadingDialog.showError(requireActivity(), "Error en el servicio.");
        }
    }

}
