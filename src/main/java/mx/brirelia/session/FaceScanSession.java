/*
 * Runs one face-scan verification. The constructor launches the FaceTec session with this object
 * as its processor, and the SDK then calls processSessionWhileFaceTecSDKWaits with the captured
 * scan. Sessions that did not complete are cancelled, and their status is recorded on the hosting
 * FaceTecActivity. Completed scans are packed into JSON and posted through OkHttp, with upload
 * progress fed back to the SDK. The asynchronous reply either hands the server's result blob back
 * to the SDK or cancels the step, and it writes the error text, server JSON and session id onto
 * the activity, while the failure counter and success flag persist on this instance across
 * callbacks.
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

public class FaceScanSession extends BaseSessionResult implements FaceTecFaceScanProcessor {
    private final FaceTecActivity kararundiActivity;
    /**
     * Set only from the SDK's proceedToNextStep return on the processed path; it stays false after
     * any cancellation.
     */
    private boolean success = false;
    // Number of server-side match attempts that did not succeed.
    private int intentsMatch = 0;

    /**
     * The context must be a FaceTecActivity or the cast throws ClassCastException. The field is
     * assigned before launching because the session starts at once and its callbacks use the
     * activity.
     */
    public FaceScanSession(String sessionToken, Context context) {
        kararundiActivity = (FaceTecActivity) context;
        FaceTecSessionActivity.createAndLaunchSession(context, this, sessionToken);
    }


    @Override
    public boolean isSuccess() {
        return success;
    }

    /// /
    /// /    This is the primary place where you will (1) receive the FaceScan from the Processor,
    /// /    (2) send the data to the Server for processing, (3) receive a Result from the Server, and (4)
    /// /    Pass this result back to the FaceTec SDK.
    /// /

    @Override
    public void processSessionWhileFaceTecSDKWaits(FaceTecSessionResult sessionResult, final FaceTecFaceScanResultCallback faceScanResultCallback) {
        // Decoded once because the same key names both the JSON session-id field and the request
        // header below.
        String strFaceTecSessionId = StringVault.decryptSafe("116165");

        // Deal with the FaceScan result only if FaceTec SDK status is Session Completed Successfully.
        if (sessionResult.getStatus() != FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            // Drops in-flight calls on the shared client, then tells the SDK this scan will not be
            // processed.
            ApiClient.cancelPendingRequests();
            faceScanResultCallback.cancel();

            // A null status also reaches this branch, since it differs from the completed value;
            // this check avoids a NullPointerException and falls back to the user-cancelled text.
            if(sessionResult.getStatus() != null
                && !sessionResult.getStatus().toString().isEmpty()
            ) {
                sessionResult.getStatus().toString();
                kararundiActivity.setLastestException(sessionResult.getStatus().toString());
            } else {
                FaceTecSessionStatus.USER_CANCELLED.toString();
                kararundiActivity.setLastestException(FaceTecSessionStatus.USER_CANCELLED.toString());
            }
            return;
        }

        //Create a JSONObject to hold all of the data you want to send to your Server.
        JSONObject parameters = new JSONObject();

        // Stored before the upload so the activity keeps the id even if the request later fails.
        kararundiActivity.setIdSessionKaralundi(sessionResult.getSessionId());

        //required fields, these are the assets from the session used for matching
        try {
            parameters.put(StringVault.decryptSafe("116166"), sessionResult.getFaceScanBase64());
            // Only the first compressed audit-trail image is sent, and likewise only the first
            // low-quality one on the next line.
            parameters.put(StringVault.decryptSafe("116167"), sessionResult.getAuditTrailCompressedBase64()[0]);
            parameters.put(StringVault.decryptSafe("116168"), sessionResult.getLowQualityAuditTrailCompressedBase64()[0]);
            parameters.put(StringVault.decryptSafe("116169"), AppConfig.userName);
            parameters.put(strFaceTecSessionId, sessionResult.getSessionId());
        } catch (JSONException e) {
            // A failed put is only logged; the request still goes out with whatever fields were
            // added.
            e.printStackTrace();
        }

        // send the request out
        Request request = new Request.Builder()
                .url(AppConfig.BaseURL + StringVault.decryptSafe("116170"))
                .header(StringVault.decryptSafe("116171"), StringVault.decryptSafe("116172"))
                .header(StringVault.decryptSafe("116173"), AppConfig.DeviceKeyIdentifier)
                .header(StringVault.decryptSafe("116174"), FaceTecSDK.createFaceTecAPIUserAgentString(sessionResult.getSessionId()))
                .header(strFaceTecSessionId, sessionResult.getSessionId())
                .header(StringVault.decryptSafe("116175"), AppConfig.apiKey)
                .post(new ProgressRequestBody(RequestBody.create(MediaType.parse(StringVault.decryptSafe("116176")), parameters.toString()), new ProgressRequestBody.ProgressListener() {
                    @Override
                    public void onUploadProgressChanged(long numBytes, long totalSize) {
                        // Gives a fraction from 0 to 1; for example, 512 of 2048 bytes yields
                        // 0.25. Because this is float division, a zero total gives NaN instead of
                        // throwing.
                        float uploadProgressPercent = ((float) numBytes) / ((float) totalSize);

                        //for FaceTec SDK
                        faceScanResultCallback.uploadProgress(uploadProgressPercent);
                    }
                })).build();

        request.toString();
        try {
            parameters.toString(4);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Actually send the Request.
        FirebasePerfOkHttpClient.enqueue(ApiClient.getApiClient().newCall(request), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @Nullable IOException e) {
                // A network or I/O failure records a fixed message and cancels the SDK step.
                kararundiActivity.setLastestException(StringVault.decryptSafe("116154"));
                faceScanResultCallback.cancel();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Reads the whole body into a string before closing it, so the parsing below works
                // only on that string.
                String responseBuffer = response.body().string();

                response.body().close();
                try {
                    // Parse the server response and pass its result blob back to the FaceTec SDK.
                    JSONObject responseJSON = new JSONObject(responseBuffer);
                    // Saved before any field is read, so the activity keeps the reply even if
                    // reading a field fails.
                    kararundiActivity.setLatestServerResult(responseJSON);
                    boolean wasProcessed = responseJSON.getBoolean(StringVault.decryptSafe("116155"));
                    // Read before branching, so a reply without this field throws JSONException
                    // and ends in the catch below, even on the error paths.
                    final String scanResultBlob = responseJSON.getString(StringVault.decryptSafe("116156"));

                    if (wasProcessed) {
                        // A processed reply whose nested flag is false counts as a failed match;
                        // below the limit the blob is still passed on. With a limit of 3, the
                        // third such reply cancels instead.
                        if (!responseJSON.getJSONObject(StringVault.decryptSafe("116158")).getBoolean(StringVault.decryptSafe("116159"))) {
                            intentsMatch++;
                            if (intentsMatch >= AppConfig.maxIntentsMatch) {
                                // Marks the cancellation as caused by running out of attempts
                                // before the step is cancelled.
                                kararundiActivity.setCancellationForIntents(2);
                                kararundiActivity.setLastestException(StringVault.decryptSafe("116157"));
                                faceScanResultCallback.cancel();
                                return;
                            }
                        }

                        // Demonstrates dynamically setting the Success Screen Message.
                        FaceTecCustomization.overrideResultScreenSuccessMessage = "Autenticado";

                        success = faceScanResultCallback.proceedToNextStep(scanResultBlob);

                    } else {
                        // One specific error code shares the attempt counter and still forwards
                        // the blob; any other code cancels with a fixed message.
                        if(responseJSON.getString(StringVault.decryptSafe("116160")).equals(StringVault.decryptSafe("116161"))) {
                            intentsMatch++;
                            if (intentsMatch >= AppConfig.maxIntentsMatch) {
                                kararundiActivity.setCancellationForIntents(2);
                                kararundiActivity.setLastestException(StringVault.decryptSafe("116157"));
                                faceScanResultCallback.cancel();
                                return;
                            }
                            // The success flag is left unchanged on this path.
                            faceScanResultCallback.proceedToNextStep(scanResultBlob);
                            return;
                        } else {
                            kararundiActivity.setLastestException(StringVault.decryptSafe("116162"));
                            faceScanResultCallback.cancel();
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // The raw reply text becomes the recorded error when the body is not valid
                    // JSON or lacks an expected field.
                    kararundiActivity.setLastestException(responseBuffer);
                    faceScanResultCallback.cancel();

                    return;
                }

            }
        });
    }
}
