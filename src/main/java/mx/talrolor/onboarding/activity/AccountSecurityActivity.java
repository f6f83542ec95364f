/*
 * Shows an onboarding screen where the user can run identity verification with two check boxes
 * marking its parts, or skip ahead to account creation. onCreate writes colors into the shared
 * FaceTec customization held in ZoomConfig and applies it. getReceiverInfo then fetches a license
 * text over Volley and initializes the SDK, which decides whether the scan button is enabled. A
 * scan click disables the button, and getSessionToken fetches a token over OkHttp and passes it,
 * with the pre-registration account, to an EnrollmentProcessor. When an activity result with
 * request code 1002 and RESULT_OK arrives, both boxes are ticked and the skip button becomes the
 * way forward.
 */
package mx.talrolor.onboarding.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facetec.sdk.FaceTecSDK;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.talrolor.onboarding.model.AccountRequest;
import mx.talrolor.onboarding.model.ResponseEnvelope;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.com.lanlevo.core41.zoom.EnrollmentProcessor;
import mx.com.lanlevo.core41.zoom.NetworkingHelpers;
import mx.com.lanlevo.core41.zoom.ZoomConfig;

import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSecurityActivity extends AppCompatActivity {
    private TextView skipBtn;
    private CheckBox ineCheckBox;
    private CheckBox faceCheckBox;
    /**
     * Pre-registration data read from the launching intent in onCreate; it is null when that extra
     * is absent, and enrollment then receives a null account.
     */
    private AccountRequest preRegisterInfoResponse;
    /**
     * Its enabled state is set by the SDK initialization result in getReceiverInfo, and it is
     * hidden after a successful verification result.
     */
    private TextView scanBtn;
    // Dialog
    private DialogFragment dialog;

    /**
     * The enrollment starts only inside the callback, which runs on an OkHttp dispatcher thread
     * once getSessionToken finds the token key in the response. If the request fails or the key is
     * missing, the callback is never invoked.
     */
    private void startEnrollment(View view) {
        view.setEnabled(false); //Disable the button to prevent multiple-clicking.
        getSessionToken(new SessionTokenCallback() {
            @Override
            public void onSessionTokenReceived(String sessionToken) {
                // Receives the token, the pre-registration account (null when the intent carried
                // none) and this activity; the created instance is not stored here.
                new EnrollmentProcessor(sessionToken, preRegisterInfoResponse != null ?
                        preRegisterInfoResponse.account : null, AccountSecurityActivity.this);
                // Logged only after a token has been handed over, so the event counts enrollments
                // actually started rather than button taps.
                Bundle params = new Bundle();
                params.putString(StringVault.decode("96400"), StringVault.decode("96401"));
                AnalyticsTracker.getInstance(getApplicationContext())
                        .logEvent(StringVault.decode("96402"), params);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.onboarding__activity_account_security);
        preRegisterInfoResponse = getIntent().getParcelableExtra(StringVault.decode("96462"));
        ineCheckBox = findViewById(R.id.onboarding__ine);
        faceCheckBox = findViewById(R.id.onboarding__face);

        skipBtn = findViewById(R.id.onboarding__skip);
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.setEnabled(false);
                // The account passed on is read from the intent again here, not taken from
                // preRegisterInfoResponse. The analytics code after finish() still runs, because
                // finish only schedules the close.
                CreateAccountActivity.startActivity(AccountSecurityActivity.this,
                        (AccountRequest) getIntent().getParcelableExtra(StringVault.decode("96389")));
                finish();

                Bundle params = new Bundle();
                params.putString(StringVault.decode("96390"), StringVault.decode("96391"));
                AnalyticsTracker.getInstance(getApplicationContext())
                        .logEvent(StringVault.decode("96392"), params);
            }
        });

        scanBtn = findViewById(R.id.onboarding__scan);
        // Goes through the static helper, which only forwards to startEnrollment.
        scanBtn.setOnClickListener(view -> AccountSecurityActivity.handleScanClick(this, view));

        // primaryColor fills the backgrounds below, and contrastColor fills the text, strokes and
        // progress indicators.
        int primaryColor = getResources().getColor(R.color.dark);
        int contrastColor = getResources().getColor(R.color.gray100);

        // General
        ZoomConfig.currentCustomization.getOverlayCustomization().showBrandingImage = false;
        // Each write goes to the static ZoomConfig.currentCustomization object, so it shapes every
        // later SDK screen in the process, not just this activity. The object reaches the SDK
        // through setCustomization at the end of onCreate.
        ZoomConfig.currentCustomization.getOverlayCustomization().backgroundColor = primaryColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().showSelectionScreenBrandingImage = false;
        // Guidance Screen Customization
        ZoomConfig.currentCustomization.getGuidanceCustomization().backgroundColors = primaryColor;
        ZoomConfig.currentCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = primaryColor;
        // ID Scan Customization
        ZoomConfig.currentCustomization.getIdScanCustomization().selectionScreenBackgroundColors = primaryColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().reviewScreenBackgroundColors = primaryColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().captureScreenTextBackgroundColor = primaryColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().captureScreenBackgroundColor = primaryColor;
        // Result Screen Customization
        ZoomConfig.currentCustomization.getResultScreenCustomization().backgroundColors = primaryColor;
        // Frame Customization
        ZoomConfig.currentCustomization.getFrameCustomization().backgroundColor = primaryColor;
        // Uses primaryColor, unlike the other foreground settings, which use contrastColor.
        ZoomConfig.currentCustomization.getResultScreenCustomization().resultAnimationForegroundColor = primaryColor;
        // Guidance Screen Customization
        ZoomConfig.currentCustomization.getGuidanceCustomization().foregroundColor = contrastColor;

        // ID Scan Customization
        ZoomConfig.currentCustomization.getIdScanCustomization().captureScreenForegroundColor = contrastColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().reviewScreenForegroundColor = contrastColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().selectionScreenForegroundColor = contrastColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().captureScreenFocusMessageTextColor = contrastColor;

        ZoomConfig.currentCustomization.getGuidanceCustomization().retryScreenImageBorderColor = contrastColor;
        ZoomConfig.currentCustomization.getIdScanCustomization().captureFrameStrokeColor = contrastColor;

        // Result Screen Customization
        ZoomConfig.currentCustomization.getResultScreenCustomization().foregroundColor = contrastColor;
        ZoomConfig.currentCustomization.getResultScreenCustomization().activityIndicatorColor = contrastColor;
        ZoomConfig.currentCustomization.getResultScreenCustomization().uploadProgressFillColor = contrastColor;
        // Frame Customization
        ZoomConfig.currentCustomization.getFrameCustomization().borderColor = Color.TRANSPARENT;
        // Oval Customization
        ZoomConfig.currentCustomization.getOvalCustomization().strokeColor = contrastColor;
        // Both progress colors are the same value, so the oval progress is drawn in one color.
        ZoomConfig.currentCustomization.getOvalCustomization().progressColor1 = contrastColor;
        ZoomConfig.currentCustomization.getOvalCustomization().progressColor2 = contrastColor;

        //Apply Customization.
        FaceTecSDK.setCustomization(ZoomConfig.currentCustomization);
        // Must run after onCreate has set up scanBtn, which its callback updates. It also assigns
        // the dialog field that onPause dismisses.
        getReceiverInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a canceled result, leaves the screen unchanged. On success
        // the skip button keeps its click handler, so after restyling it leads to
        // CreateAccountActivity as the main action.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            skipBtn.setText(StringVault.decode("96458"));
            skipBtn.setTextColor(getResources().getColor(R.color.white_text));
            skipBtn.setBackground(getResources().getDrawable(R.drawable.btn_blue));
            scanBtn.setVisibility(View.GONE);
            ineCheckBox.setChecked(true);
            faceCheckBox.setChecked(true);
            Bundle params = new Bundle();
            params.putString(StringVault.decode("96459"), StringVault.decode("96460"));
            AnalyticsTracker.getInstance(getApplicationContext())
                    .logEvent(StringVault.decode("96461"), params);
        }
    }

    @Override
    protected void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        // Also closes a loader left open when getReceiverInfo fails and finishes the activity.
        // Allowing state loss avoids an exception if the state is already saved.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

    /**
     * Used by getSessionToken to deliver the token string; it is invoked only when the response
     * JSON has the token key.
     */
    public interface SessionTokenCallback {
        void onSessionTokenReceived(String sessionToken);
    }


    /**
     * Shows the loader, then sends a GET with the SessionManager headers. The response's data is
     * expected to hold the SDK license text. On success the loader is dismissed right after
     * initialization starts, without waiting for its asynchronous completion. On any Volley error
     * the activity finishes.
     */
    private void getReceiverInfo() {
        // Loader
        dialog = LoadingDialog.showIn(this);

        Request<ResponseEnvelope> request = new GsonRequest<>(
                Request.Method.GET,
                ZoomConfig.BaseURL + StringVault.decode("96453"),
                null,
                ResponseEnvelope.class,
                SessionManager.getInstance().getFinTechHeaders(),
                new Response.Listener<ResponseEnvelope>() {
                    @Override
                    public void onResponse(ResponseEnvelope response) {
                        ZoomConfig.initializeFaceTecSDKFromAutogeneratedConfig(AccountSecurityActivity.this,
                                response.data.licenseText, new FaceTecSDK.InitializeCallback() {
                                    @Override
                                    public void onCompletion(boolean successful) {
                                        // If initialization fails, the scan button stays disabled,
                                        // so enrollment cannot be started from this screen.
                                        scanBtn.setEnabled(successful);
                                        // The SDK status is logged whether or not initialization
                                        // succeeded.
                                        String SDKStatus = FaceTecSDK.getStatus(AccountSecurityActivity.this).toString();
                                        AppLogger.v(StringVault.decode("96406"), SDKStatus);
                                    }
                                });
                        dialog.dismissAllowingStateLoss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        finish();
                    }
                }
        );

        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        // A new request queue is created for this single request.
        VolleyUtils.newRequestQueue(this).add(request);
    }


    /**
     * Builds a GET carrying ZoomConfig.DeviceKeyIdentifier and a user-agent string generated by
     * FaceTecSDK as headers. It is enqueued on the shared API client through
     * FirebasePerfOkHttpClient, which adds performance tracing, and both callbacks run off the
     * main thread.
     */
    public void getSessionToken(final SessionTokenCallback sessionTokenCallback) {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .header(StringVault.decode("96454"), ZoomConfig.DeviceKeyIdentifier)
                .header(StringVault.decode("96456"),
                        FaceTecSDK.createFaceTecAPIUserAgentString(StringVault.decode("96455")))
                .url(ZoomConfig.BaseURL + StringVault.decode("96457"))
                .get()
                .build();
        FirebasePerfOkHttpClient.enqueue(NetworkingHelpers.getApiClient().newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                e.printStackTrace();
                AppLogger.d(StringVault.decode("96415"), StringVault.decode("96416"));
                if (e.getMessage().equals(NetworkingHelpers.OK_HTTP_RESPONSE_CANCELED)) { // Don't update the screen if the request is canceled.
                } else {
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String RESPONSE_KEY = StringVault.decode("96417");
                // A response body can be read only once, so it is copied into a string before the
                // body is closed and parsed.
                final String responseString = response.body().string();
                response.body().close();
                try {
                    // The response carries the session token, so its body is not logged
                    AppLogger.i("Zoom", StringVault.decode("96418"));
                    JSONObject responseJSON = new JSONObject(responseString);
                    // If the key is absent, or the body is not valid JSON and the catch branch
                    // runs, the caller receives nothing.
                    if (responseJSON.has(RESPONSE_KEY)) {
                        sessionTokenCallback.onSessionTokenReceived(responseJSON.getString(RESPONSE_KEY));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppLogger.d(StringVault.decode("96419"), StringVault.decode("96420"));
                }
            }
        });
    }

    /**
     * Static entry point for the scan button's lambda; it forwards to startEnrollment on the given
     * activity.
     */
    private static void handleScanClick(AccountSecurityActivity activity, View view) {
        activity.startEnrollment(view);

    }
}
