/*
 * Runs one face scan session and sends its result to the app's server. The constructor launches
 * the FaceTec session with this object as its processor, and the SDK then hands the finished
 * session to processSessionWhileFaceTecSDKWaits. If the session did not complete, that method
 * cancels pending API calls and the SDK callback and records the status on the activity. Otherwise
 * it posts the face scan, the first audit trail images and the user name as JSON, reporting upload
 * progress. It then reads the server reply to either hand a result blob back to the SDK or cancel.
 * The session result, server reply and error text are all written to the launching activity.
 */
package mx.brirelia.session;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringVault;

import com.facetec.sdk.FaceTecCustomization;
import com.facetec.sdk.FaceTecFaceScanProcessor;
import com.facetec.sdk.FaceTecFaceScanResultCallback;
import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionActivity;
import com.facetec.sdk.FaceTecSessionResult;
import com.facetec.sdk.FaceTecSessionStatus;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import mx.renbetix.ui.compose.FaceTecActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceScanProcessor extends BaseSessionResult implements FaceTecFaceScanProcessor {
    /**
     * Owns no state of its own beyond this reference; every result this processor sees is pushed
     * into this activity for the rest of the app to read.
     */
    public final FaceTecActivity kararundiActivity;
    /**
     * Becomes true only when the server reports the scan as processed and the SDK accepts the
     * returned blob; the retry path below never sets it.
     */
    public boolean success = false;

    public FaceScanProcessor(String sessionToken, Context context) {
        // The context must be a FaceTecActivity, otherwise this cast throws ClassCastException
        // before any session is launched.
        this.kararundiActivity = (FaceTecActivity) context;
        // The activity field is assigned before launch, so it is already set when the SDK calls
        // back into this processor.
        FaceTecSessionActivity.createAndLaunchSession(context, this, sessionToken);
    }

    @Override
    public void processSessionWhileFaceTecSDKWaits(FaceTecSessionResult sessionResult, FaceTecFaceScanResultCallback faceScanResultCallback) {
        // Stored before the status check, so the activity holds the latest result even when the
        // session is cancelled.
        kararundiActivity.setLatestSessionResult(sessionResult);
        sessionResult.toString();

        // Session did not complete successfully.
        if (sessionResult.getStatus() != FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            ApiClient.cancelPendingRequests();
            faceScanResultCallback.cancel();

            // Record the status as the latest exception, falling back to USER_CANCELLED.
            if (sessionResult.getStatus() == null || sessionResult.getStatus().toString().isEmpty()) {
                String messageString = FaceTecSessionStatus.USER_CANCELLED.toString();
                messageString.toString();
                kararundiActivity.setLastestException(messageString);
            }
            else {
                String messageString = sessionResult.getStatus().toString();
                messageString.toString();
                kararundiActivity.setLastestException(messageString);
            }
            // Returning here means no upload is attempted for an incomplete session.
            return;
        }
        JSONObject parameters = new JSONObject();

        try {
            parameters.put(app.strings.StringVault.decryptSafe("116222"), sessionResult.getFaceScanBase64());
            // Only the first entry of each audit trail array is sent; an empty array leaves that
            // key out of the body.
            if (sessionResult.getAuditTrailCompressedBase64().length > 0) {
                parameters.put(app.strings.StringVault.decryptSafe("116223"), sessionResult.getAuditTrailCompressedBase64()[0]);
            }
            if (sessionResult.getLowQualityAuditTrailCompressedBase64().length > 0) {
                parameters.put(app.strings.StringVault.decryptSafe("116224"), sessionResult.getLowQualityAuditTrailCompressedBase64()[0]);
            }
            parameters.put(app.strings.StringVault.decryptSafe("116225"), AppConfig.userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The user agent header is built from this session's id, and the body is wrapped in
        // ProgressRequestBody so the SDK's progress bar tracks the upload.
        final Request request = new Request.Builder().url(AppConfig.BaseURL + app.strings.StringVault.decryptSafe("116226"))
                .header(app.strings.StringVault.decryptSafe("116227"), app.strings.StringVault.decryptSafe("116228"))
                .header(app.strings.StringVault.decryptSafe("116229"), AppConfig.DeviceKeyIdentifier)
                .header(app.strings.StringVault.decryptSafe("116230"), FaceTecSDK.createFaceTecAPIUserAgentString(sessionResult.getSessionId()))
                .header(app.strings.StringVault.decryptSafe("116231"), AppConfig.userAccount)
                .header(app.strings.StringVault.decryptSafe("116232"), AppConfig.apiKey)
                .post(new ProgressRequestBody(RequestBody.create(MediaType.parse(app.strings.StringVault.decryptSafe("116233")), parameters.toString()), new ProgressRequestBody.ProgressListener() {
                    @Override
                    public void onUploadProgressChanged(long bytesWritten, long totalSize) {
                        // The fraction is passed as 0 to 1, not as a percent: 512 of 2048 bytes
                        // written gives 0.25.
                        float uploadProgressPercent = ((float)bytesWritten)/((float)totalSize);
                        faceScanResultCallback.uploadProgress(uploadProgressPercent);
                    }
                }))
                .build();
        request.toString();

        // enqueue returns at once; OkHttp runs the callbacks on a background thread, not on the UI
        // thread.
        FirebasePerfOkHttpClient.enqueue(ApiClient.getApiClient().newCall(request), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @Nullable IOException e) {
                // A network failure cancels the session without recording any error on the
                // activity.
                faceScanResultCallback.cancel();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body can be read only once, so it is read fully into a string before it is
                // closed.
                String responseString = response.body().string();
                response.body().close();

                try {
                    JSONObject responseJSON = new JSONObject(responseString);
                    // The whole reply is stored before any key is read, so the activity keeps it
                    // even if a later lookup throws.
                    kararundiActivity.setLatestServerResult(responseJSON);
                    // A missing or non-boolean wasProcessed, or a missing blob key, throws
                    // JSONException and ends in the cancel below.
                    boolean wasProcessed = responseJSON.getBoolean("wasProcessed");
                    String scanResultBlob = responseJSON.getString(app.strings.StringVault.decryptSafe("116217"));

                    if (wasProcessed) {
                        // Set before proceedToNextStep so the result screen that follows shows
                        // this message.
                        FaceTecCustomization.overrideResultScreenSuccessMessage = "Enrolamiento\nÉxitoso";
                        success = faceScanResultCallback.proceedToNextStep(scanResultBlob);
                    } else {
                        String lastStatus = responseJSON.getString("livenessStatus");

                        // For this retry status the blob is still handed to the SDK, but success
                        // stays false; any other status cancels the session.
                        if ("LIVENESS_NOT_PROVEN_USER_NEEDS_TO_RETRY".equals(lastStatus)) {
                            faceScanResultCallback.proceedToNextStep(scanResultBlob);
                        }
                        else {
                            faceScanResultCallback.cancel();
                        }
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    // An unreadable reply cancels the session instead of leaving the SDK waiting.
                    faceScanResultCallback.cancel();
                }
            }
        });
    }
    @Override
    public boolean isSuccess() {
        return success;
    }
}
