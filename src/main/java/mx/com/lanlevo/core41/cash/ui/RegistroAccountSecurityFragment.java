/*
 * Runs an account-security step of a registration flow. When the view is created, it restyles the
 * shared FaceTec customization with two theme grays and applies it to the SDK. It then fetches a
 * license over Volley, behind a loading dialog, and uses it to initialize the SDK. Tapping scan
 * fetches a session token over OkHttp and passes it, with the selected profile's account and the
 * host activity, to an EnrollmentProcessor. The session result comes back through
 * onActivityResult, and tapping next drives client creation through the activity-scoped view model
 * until the contract screen replaces this one.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

import app.strings.StringVault;

import payments.client.com.services.ui.util.DialogUtils;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionActivity;
import com.facetec.sdk.FaceTecSessionStatus;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.com.lanlevo.volley.GsonRequest;
import com.android.volley.toolbox.Volley;
import mx.talrolor.onboarding.RetryPolicies;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.o6925a122.licensing.LicenseResponse;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.fenvomex.core.util.Logger;
import mx.com.lanlevo.core41.zoom.EnrollmentProcessor;
import mx.com.lanlevo.core41.zoom.NetworkingHelpers;
import mx.com.lanlevo.core41.zoom.ZoomConfig;

import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistroAccountSecurityFragment extends Fragment {

    public View mScan;
    public View mNext;
    public CheckBox cashRegistroFace;
    public CheckBox cashRegistroIne;
    /**
     * Obtained from the activity's ViewModelProvider, so any fragment that asks the same activity
     * for RegistroViewModel gets this same instance and its LiveData.
     */
    public RegistroViewModel mViewModel;
    /**
     * Set by getReceiverInfo when the view is created, and dismissed both after the license
     * arrives and in onPause.
     */
    public DialogFragment dialog;
    /**
     * Created anew by each getReceiverInfo call, and stopped and cleared in onDestroyView.
     */
    private RequestQueue requestQueue;

    /**
     * Replaces whatever fragment sits in the container id from the FaceTec R class and tags the
     * new one with a vault string. The commit is queued, so the swap happens on a later
     * main-thread pass.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(com.facetec.sdk.R.id.container, newInstance(), StringVault.getString("101129"))
                .commit();
    }

    public static RegistroAccountSecurityFragment newInstance() {
        return new RegistroAccountSecurityFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash__fragment_registro_account_security, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
        // Finishes the whole host activity, not just this fragment, so the rest of the flow closes
        // with it.
        view.findViewById(R.id.close).setOnClickListener(v -> getActivity().finish());
        cashRegistroFace = view.findViewById(R.id.cash__registro_face);
        cashRegistroIne = view.findViewById(R.id.cash__registro_ine);
        mScan = view.findViewById(R.id.cash__registro_enroll);
        mScan.setOnClickListener(v -> {
            // Disabled until onActivityResult re-enables it, or until the token request fails, so a
            // second tap cannot start another token request while one is pending.
            mScan.setEnabled(false);

            getSessionToken(new SessionTokenCallback() {
                @Override
                public void onSessionTokenReceived(String sessionToken) {
                    // The processor is not stored, so whatever it does has to be started by its
                    // constructor. This line runs on OkHttp's callback thread, not the main
                    // thread.
                    new EnrollmentProcessor(sessionToken, ProfilePrefs.getPerfilSeleccionado().getProfileVO().account, RegistroAccountSecurityFragment.this.getActivity());
                }
            });

        });
        mNext = view.findViewById(R.id.cash__registro_next);
        // Each tap calls createClient again, which re-registers the observer before the view model
        // request runs.
        mNext.setOnClickListener(v -> {
            createClient();
        });

        // backgroundColor fills every background and also the result animation foreground, while
        // foreGroundColor colors text, strokes, progress and the oval.
        int backgroundColor = getResources().getColor(R.color.gray100);
        int foreGroundColor = getResources().getColor(R.color.gray300);

        // currentCustomization is a static field, so these writes stay in effect for every later
        // FaceTec session in the process, not only this screen.
        ZoomConfig.currentCustomization.getOverlayCustomization().showBrandingImage = false;
        ZoomConfig.currentCustomization.getOverlayCustomization().backgroundColor = backgroundColor;

        ZoomConfig.currentCustomization.getIdScanCustomization().showSelectionScreenBrandingImage = false;
        ZoomConfig.currentCustomization.getGuidanceCustomization().backgroundColors = backgroundColor;
        ZoomConfig.currentCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = backgroundColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().selectionScreenBackgroundColors = backgroundColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().reviewScreenBackgroundColors = backgroundColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().captureScreenTextBackgroundColor = backgroundColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().captureScreenBackgroundColor = backgroundColor;
        ZoomConfig.currentCustomization.getResultScreenCustomization().backgroundColors = backgroundColor;
        ZoomConfig.currentCustomization.getFrameCustomization().backgroundColor = backgroundColor;
        ZoomConfig.currentCustomization.getResultScreenCustomization().resultAnimationForegroundColor = backgroundColor;

        ZoomConfig.currentCustomization.getGuidanceCustomization().foregroundColor = foreGroundColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().captureScreenForegroundColor = foreGroundColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().reviewScreenForegroundColor = foreGroundColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().selectionScreenForegroundColor = foreGroundColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().captureScreenFocusMessageTextColor = foreGroundColor;
        ZoomConfig.currentCustomization.getGuidanceCustomization().retryScreenImageBorderColor = foreGroundColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().captureFrameStrokeColor = foreGroundColor;
        ZoomConfig.currentCustomization.getResultScreenCustomization().foregroundColor = foreGroundColor;
        ZoomConfig.currentCustomization.getResultScreenCustomization().activityIndicatorColor = foreGroundColor;
        ZoomConfig.currentCustomization.getResultScreenCustomization().uploadProgressFillColor = foreGroundColor;
        // The frame border is made transparent instead of gray, so only the oval and guidance
        // elements carry the foreground color.
        ZoomConfig.currentCustomization.getFrameCustomization().borderColor = Color.TRANSPARENT;
        ZoomConfig.currentCustomization.getOvalCustomization().strokeColor = foreGroundColor;
        ZoomConfig.currentCustomization.getOvalCustomization().progressColor1 = foreGroundColor;
        ZoomConfig.currentCustomization.getOvalCustomization().progressColor2 = foreGroundColor;

        // Called after all the assignments above so the SDK is handed the fully customized object.
        FaceTecSDK.setCustomization(ZoomConfig.currentCustomization);

        // Runs last, after the SDK styling, and shows the loading dialog that keeps the user
        // waiting until the license arrives or the activity closes.
        getReceiverInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check allows for a view that is destroyed before getReceiverInfo ever created a
        // queue. Clearing the field after stopping the queue keeps a stopped queue from being
        // reused.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A resultCode of -1 is Activity.RESULT_OK, and 1002 must equal the request code under
        // which the session activity is started, or the result is ignored here.
        if (requestCode == 1002 && resultCode == -1) {
            if (FaceTecSessionActivity.getSessionResultFromActivityResult(data).getStatus() == FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
                FaceTecSessionActivity.getIDScanResultFromActivityResult(data);
                // Only a session with status SESSION_COMPLETED_SUCCESSFULLY unlocks next and
                // checks the face box. A cancelled or failed session leaves both as they were.
                mNext.setEnabled(true);
                cashRegistroFace.setChecked(true);
            }
        }
        // Re-enabled for every result and request code, so a cancelled or failed scan lets the
        // user tap scan again.
        mScan.setEnabled(true);
    }

    public final void getReceiverInfo() {
        dialog = LoadingDialog.showIn(getActivity());
        GsonRequest<LicenseResponse> request = new GsonRequest<>(
                Request.Method.GET,
                ZoomConfig.BaseURL + StringVault.getString("101130"),
                null,
                LicenseResponse.class,
                SessionManager.getInstance().getFinTechHeaders(),
                new Response.Listener<LicenseResponse>() {
                    @Override
                    public void onResponse(LicenseResponse s) {
                        // The SDK is initialized with the license text from the response. The
                        // completion callback only logs the SDK status, whether or not
                        // initialization succeeded.
                        ZoomConfig.initializeFaceTecSDKFromAutogeneratedConfig(RegistroAccountSecurityFragment.this.getActivity(), s.data.licenseText, new FaceTecSDK.InitializeCallback() {
                            @Override
                            public void onCompletion(boolean successful) {
                                String status = FaceTecSDK.getStatus(RegistroAccountSecurityFragment.this.getActivity()).toString();
                                Logger.v(StringVault.getString("101101"), status);
                            }
                        });
                        // Dismissed right after initialization is started, without waiting for its
                        // completion callback, so the screen becomes usable while the SDK may
                        // still be initializing.
                        dialog.dismissAllowingStateLoss();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    // Any failure to fetch the license closes the whole activity instead of
                    // leaving the screen open.
                    RegistroAccountSecurityFragment.this.getActivity().finish();
                    }
                }
        );
        // The retry policy controls the timeout and retry count for the license request before the
        // error listener runs.
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        // Volley delivers its listeners on the main thread, which lets onResponse touch the dialog
        // directly.
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(request);
    }


    /**
     * The callback fires only when the response parses as JSON and holds the token key. A network
     * failure, a parse error or a missing key never calls it; a network failure re-enables the scan
     * button.
     */
    public void getSessionToken(SessionTokenCallback sessionTokenCallback) {

        // The request carries the device key identifier and an SDK-built user-agent string as
        // headers. Both are read at call time from ZoomConfig and FaceTecSDK.
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder()
                .header(StringVault.getString("101131"), ZoomConfig.DeviceKeyIdentifier)
                .header(StringVault.getString("101133"), FaceTecSDK.createFaceTecAPIUserAgentString(StringVault.getString("101132")))
                .url(ZoomConfig.BaseURL + StringVault.getString("101134"))
                .get();
        // FirebasePerfOkHttpClient.enqueue records the call for Firebase Performance and then
        // enqueues it, so both callbacks arrive on OkHttp's background thread.
        FirebasePerfOkHttpClient.enqueue(NetworkingHelpers.getApiClient().newCall(requestBuilder.build()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Logger.d(StringVault.getString("101104"), StringVault.getString("101105"));
                String.valueOf(e.getMessage()).equals(NetworkingHelpers.OK_HTTP_RESPONSE_CANCELED);
                // The fragment may already be detached when the failure arrives, so the button is
                // touched only if an activity exists, and the change is posted to the UI thread.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> mScan.setEnabled(true));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {

                String SESSION_TOKEN_KEY = StringVault.getString("101106");
                // The body can be read only once, so it is read into a string before it is closed
                // and parsed.
                String responseString = response.body().string();
                response.body().close();
                try {
                    Logger.i("Zoom", StringVault.getString("101107"));
                    JSONObject responseJSON = new JSONObject(responseString);
                    // If the key is missing, nothing happens. The scan button then stays disabled,
                    // because only a network failure or onActivityResult re-enables it.
                    if (responseJSON.has(SESSION_TOKEN_KEY)) {
                        sessionTokenCallback.onSessionTokenReceived(responseJSON.getString(SESSION_TOKEN_KEY));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.d(StringVault.getString("101108"), StringVault.getString("101109"));
                }


            }
        });
    }

    /**
     * Called with the token parsed from the response, on the OkHttp thread that delivered it.
     */
    public interface SessionTokenCallback {
        void onSessionTokenReceived(String sessionToken);
    }

    /**
     * Each call replaces the previous observer with one tied to the view lifecycle, and the
     * observer is removed when the view is destroyed.
     */
    public final void createClient() {
        mViewModel.mCreateClientServiceResponseLiveData.removeObservers(getViewLifecycleOwner());
        mViewModel.getCreateClientServiceResponse().observe(getViewLifecycleOwner(), t -> {
            // A null value is skipped, so the dialog state stays unchanged until a real status is
            // posted.
            if (t == null) return;
            // Status 0 means in progress and 1 means success, and any other value is treated as an
            // error. For example, status 2 dismisses the progress dialog and shows the error
            // toast.
            switch (t.mLoadingStatus) {
                case 0:
                    DialogUtils.progress(requireActivity(), StringVault.getString("101127"));
                    break;
                case 1:
                    DialogUtils.dismissProgress();
                    // The contract fragment is shown through this fragment's own manager, so it
                    // replaces this screen in the same container stack.
                    RegistroContractFragment.showFragment(getParentFragmentManager());
                    break;
                default:
                    DialogUtils.dismissProgress();
                    DialogUtils.toast(requireActivity(), StringVault.getString("101128"));
                    break;
            }
        });
    }

}
