/*
 * Offers a FaceTec enrollment step during pre-registration, with a skip that goes to
 * LastStepActivity. onCreate binds the views, writes two theme colors into AppConfig.logger and
 * hands it to FaceTecSDK.setCustomization, then calls initZoomSdk. That method shows a loading
 * dialog, fetches a license text through Volley and passes it to AppConfig.launch, whose callback
 * enables the scan button only on success. Tapping scan fetches a session token over OkHttp and
 * starts a FaceTecEnrollmentSession with it. A result with request code 1002 and RESULT_OK then
 * turns the skip button into a continue button and ticks both check boxes.
 */
package mx.com.lanlevo.core4.onboarding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.facetec.ApiClient;
import app.facetec.AppConfig;
import app.facetec.FaceTecEnrollmentSession;
import app.config.RetryPolicies;
import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;
import app.util.AppLog;

import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Callback;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.facetec.sdk.FaceTecSDK;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse;
import mx.com.lanlevo.core4.onboarding.model.ZoomSDKServiceResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class AccountSecurityActivity extends AppCompatActivity {

    public PreRegisterInfoResponse preRegisterInfo;
    public TextView scanButton;
    public TextView skipButton;
    public DialogFragment loadingDialog;
    public CheckBox ineCheckBox;
    public CheckBox faceCheckBox;

    /**
     * Sends a Volley GET (method 0) to baseUrl + "/getInitString" with no body and the FinTech
     * headers from AuthManager, and parses the reply into ZoomSDKServiceResponse.
     */
    public final void initZoomSdk() {
        loadingDialog = FullscreenDialogFragment.showIn(this);

        //Solicitamos json Key login Zoom
        GsonRequest<ZoomSDKServiceResponse> requestInit = new GsonRequest<>(
                0,
                AppConfig.baseUrl + "/getInitString",
                null,
                ZoomSDKServiceResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                new Response.Listener<ZoomSDKServiceResponse>() {
                    @Override
                    public void onResponse(ZoomSDKServiceResponse response) {
                        // Precondition: response.data is non-null, since licenseText is read from
                        // it before the dialog is dismissed.
                        AppConfig.launch(
                                AccountSecurityActivity.this,
                                response.data.licenseText, new FaceTecSDK.InitializeCallback() {
                                    @Override
                                    public void onCompletion(boolean successful) {
                                        // Sets scanButton's enabled state to the initialization
                                        // flag, so a failed initialization leaves scanning
                                        // unavailable.
                                        scanButton.setEnabled(successful);
                                        AppLog.logWarning("Status", FaceTecSDK.getStatus(AccountSecurityActivity.this).toString());
                                    }
                                });
                        // The dialog is dismissed right after launch is called, without waiting
                        // for onCompletion; the allowing-state-loss variant tolerates the activity
                        // having already saved its state.
                        loadingDialog.dismissAllowingStateLoss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        error.printStackTrace();
                        // On a Volley error the activity closes, and its loading dialog is then
                        // dismissed by onPause, which runs as part of finishing.
                        finish();
                    }
                });
        requestInit.setRetryPolicy(RetryPolicies.defaultPolicy);
        VolleyUtils.createRequestQueue(this)
                .add(requestInit);
    }

    /**
     * Receives the token parsed in fetchSessionToken; it is invoked from OkHttp's background
     * callback thread, not the main thread.
     */
    public static interface SessionTokenCallback {
        void onSessionToken(String sessionToken);
    }

    public void fetchSessionToken(final SessionTokenCallback callback)
    {
        // Builds a GET to baseUrl + "/session-token" carrying the device key and a FaceTec
        // user-agent; FirebasePerfOkHttpClient.enqueue runs it asynchronously on the shared
        // ApiClient and records it for performance monitoring.
        Request.Builder requestBuilder = new Request.Builder().header("X-Device-Key", AppConfig.deviceKey)
                .header("User-Agent", FaceTecSDK.createFaceTecAPIUserAgentString(""))
                .url(AppConfig.baseUrl + "/session-token")
                .get();
        Request request = requestBuilder.build();

        FirebasePerfOkHttpClient.enqueue(ApiClient.getClient().newCall(request), new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                AppLog.logVerbose("FaceTecSDKSampleApp", "Exception raised while attempting HTTPS call.");
                e.getMessage().equals(ApiClient.canceledTag);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String responseString = "";
                // Reads the whole body into a string and closes it, so the parsing below works
                // only on that string.
                responseString = response.body().string();
                response.body().close();

                // Try to parse the JSON object, including the session token.
                try {
                    AppLog.logInfo("Zoom", ", " + responseString);
                    // The callback fires only when the JSON has a sessionToken key; a reply
                    // without it, or one that is not valid JSON, ends after logging.
                    JSONObject responseJSONObj = new JSONObject(responseString);
                    // If the session token was returned, we can execute the FaceTec Session.
                    if (responseJSONObj.has("sessionToken")) {

                        // Execute the callback to continue running FaceTecSDK's processing.
                        callback.onSessionToken(responseJSONObj.getString("sessionToken"));
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    AppLog.logVerbose("FaceTecSDKSampleApp", "Exception raised while attempting to parse JSON result.");

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with RESULT_OK counts as a finished enrollment; any other code or
        // result leaves the screen unchanged.
        if (requestCode == 1002){
            if (resultCode == RESULT_OK) {
                // The skip button is only restyled as "Continuar" and keeps its click handler, so
                // tapping it still opens LastStepActivity.
                skipButton.setText(" Continuar ");
                skipButton.setTextColor(getResources().getColor(R.color.white_text));
                skipButton.setBackground(getResources().getDrawable(R.drawable.btn_blue));
                scanButton.setVisibility(View.GONE);
                ineCheckBox.setChecked(true);
                faceCheckBox.setChecked(true);
                Bundle bundle = new Bundle();
                bundle.putString("section", "enrolamiento_exitoso");
                AnalyticsTracker
                        .getInstance(this.getApplicationContext())
                        .logEvent("preregistro", bundle);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.onboarding__activity_account_security);
        // Kept for the enrollment session; the skip handler reads the same extra from the intent
        // again instead of using this field.
        preRegisterInfo = (PreRegisterInfoResponse) getIntent().getParcelableExtra("extra_PreRegisterInfoResponse");

        ineCheckBox = findViewById(R.id.onboarding__ine);
        faceCheckBox = findViewById(R.id.onboarding__face);
        skipButton = findViewById(R.id.onboarding__skip);
        skipButton.setOnClickListener(v -> {
            // Disabling first stops a second tap from opening LastStepActivity twice before finish
            // takes effect.
            v.setEnabled(false);
            LastStepActivity.start(this, (PreRegisterInfoResponse)
                    getIntent().getParcelableExtra("extra_PreRegisterInfoResponse"));
            finish();

            Bundle bundle = new Bundle();
            bundle.putString("section", "Ahora_no_biometrico");
            AnalyticsTracker
                    .getInstance(this.getApplicationContext())
                    .logEvent("preregistro", bundle);

        });
        scanButton = findViewById(R.id.onboarding__scan);

        scanButton.setOnClickListener(v -> {
            // Disabled on tap to prevent a second token request; nothing here enables it again, so
            // a token fetch that fails leaves the button off.
            v.setEnabled(false);
            fetchSessionToken(new SessionTokenCallback() {
                @Override
                public void onSessionToken(String sessionToken) {
                    // preRegisterInfo is null when the intent carried no extra, in which case the
                    // session receives a null account.
                    new FaceTecEnrollmentSession(sessionToken, preRegisterInfo != null ? preRegisterInfo.account : null, AccountSecurityActivity.this);

                    Bundle bundle = new Bundle();
                    bundle.putString("section", "comenzar_biometrico");
                    AnalyticsTracker
                            .getInstance(AccountSecurityActivity.this.getApplicationContext())
                            .logEvent("preregistro", bundle);
                }
            });
        });
        // Every field below is set on AppConfig.logger before FaceTecSDK.setCustomization is
        // called, so each value is in place when it is passed.
        int primaryColor = getResources().getColor(R.color.dark);
        int backgroundColor = getResources().getColor(R.color.gray100);
        // Two of these assignments store false; the rest store primaryColor, backgroundColor or,
        // in one place, Color.TRANSPARENT, calling the getter again on each line.
        AppConfig.logger.e().c = false;
        AppConfig.logger.e().a = primaryColor;
        AppConfig.logger.c().a = false;
        AppConfig.logger.b().a = primaryColor;
        AppConfig.logger.b().Q = primaryColor;
        AppConfig.logger.c().i = primaryColor;
        AppConfig.logger.c().k = primaryColor;
        AppConfig.logger.c().r = primaryColor;
        AppConfig.logger.c().c = primaryColor;
        AppConfig.logger.f().c = primaryColor;
        AppConfig.logger.a().d = primaryColor;
        AppConfig.logger.f().l = primaryColor;
        AppConfig.logger.b().b = backgroundColor;
        AppConfig.logger.c().q = backgroundColor;
        AppConfig.logger.c().l = backgroundColor;
        AppConfig.logger.c().j = backgroundColor;
        AppConfig.logger.c().v = backgroundColor;
        AppConfig.logger.b().S = backgroundColor;
        AppConfig.logger.c().d = backgroundColor;
        AppConfig.logger.f().b = backgroundColor;
        AppConfig.logger.f().d = backgroundColor;
        AppConfig.logger.f().i = backgroundColor;
        // The only assignment that uses neither of the two colors read above.
        AppConfig.logger.a().c = Color.TRANSPARENT;
        AppConfig.logger.d().b = backgroundColor;
        AppConfig.logger.d().d = backgroundColor;
        AppConfig.logger.d().e = backgroundColor;
        FaceTecSDK.setCustomization(AppConfig.logger);

        // Runs after the customization above has been passed to FaceTecSDK.setCustomization.
        initZoomSdk();

    }


    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including the one that follows finish after a failed license
        // request; loadingDialog is assigned in initZoomSdk, which onCreate calls.
        loadingDialog.dismissAllowingStateLoss();
    }
}
