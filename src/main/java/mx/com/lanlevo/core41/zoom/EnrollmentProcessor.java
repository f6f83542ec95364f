/*
 * Constructing the processor stores the user name in the static ZoomConfig field and launches a
 * FaceTec session. The SDK then calls processSessionWhileFaceTecSDKWaits with the scan, which
 * posts the face scan and audit-trail images as JSON to an enrollment endpoint and reports upload
 * progress to the SDK. The server reply is turned into succeed, retry or cancel on the SDK
 * callback. A processed enrollment also triggers callEnrollDB, which posts the user and group
 * names to a second endpoint and only logs the outcome.
 */
package mx.com.lanlevo.core41.zoom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

import mx.fenvomex.core.util.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EnrollmentProcessor extends Processor implements FaceTecFaceScanProcessor {
    /**
     * Becomes true only when the enrollment reply reports it was processed, so the
     * duplicate-enrollment, retry and cancel paths all leave it false.
     */
    public boolean isSuccess = false;

    /**
     * Stores the name in static ZoomConfig state before launching, because both requests read it
     * from there later, and a null name is replaced with a StringVault value. Constructing the
     * object is enough to start the scan.
     */
    public EnrollmentProcessor(String sessionToken, String userName, Context context) {
        ZoomConfig.userName = userName != null ? userName : StringVault.decryptSafe("114894");
        FaceTecSessionActivity.createAndLaunchSession(context, this, sessionToken);
    }

    /**
     * Builds the body, enqueues the upload and returns at once, while the SDK waits until the
     * OkHttp callback calls succeed, retry or cancel.
     */
    @Override
    public void processSessionWhileFaceTecSDKWaits(final FaceTecSessionResult sessionResult, final FaceTecFaceScanResultCallback faceScanResultCallback) {
        // Any status other than successful completion cancels pending API requests and the SDK
        // callback without contacting the server.
        if(sessionResult.getStatus() != FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            NetworkingHelpers.cancelPendingRequests();
            faceScanResultCallback.cancel();
            return;
        }

        JSONObject parameters = new JSONObject();

        try {
            parameters.put(StringVault.decryptSafe("114904"), sessionResult.getFaceScanBase64());
            // Only index 0 of each audit-trail array is sent, and an empty array would throw
            // ArrayIndexOutOfBoundsException, which the JSONException handler does not catch.
            parameters.put(StringVault.decryptSafe("114905"), sessionResult.getAuditTrailCompressedBase64()[0]);
            parameters.put(StringVault.decryptSafe("114906"), sessionResult.getLowQualityAuditTrailCompressedBase64()[0]);
            parameters.put(StringVault.decryptSafe("114907"), ZoomConfig.userName);
        }
        catch(JSONException e) {
            e.printStackTrace();
            Logger.debug(StringVault.decryptSafe("114908"), StringVault.decryptSafe("114909"));
        }

        // The endpoint is the shared base URL plus a StringVault path, and the headers add the
        // device key and a FaceTec user-agent string built from this session's id.
        String enrollEndpoint = ZoomConfig.BaseURL + StringVault.decryptSafe("114910");
        Request request = new Request.Builder()
                .url(enrollEndpoint)
                .header(StringVault.decryptSafe("114911"), StringVault.decryptSafe("114912"))
                .header(StringVault.decryptSafe("114913"), ZoomConfig.DeviceKeyIdentifier)
                .header(StringVault.decryptSafe("114914"), FaceTecSDK.createFaceTecAPIUserAgentString(sessionResult.getSessionId()))
                .post(new ProgressRequestBody(RequestBody.create(MediaType.parse(StringVault.decryptSafe("114915")), parameters.toString()), new ProgressRequestBody.Listener() {
                    @Override
                    public void onUploadProgressChanged(long bytesWritten, long totalBytes) {
                        // Turns bytes into a 0-to-1 fraction for the SDK, so 512 of 2048 bytes
                        // gives 0.25. If totalBytes is 0, float division yields NaN or Infinity
                        // instead of throwing.
                        float uploadProgressPercent = ((float)bytesWritten) / ((float)totalBytes);
                        faceScanResultCallback.uploadProgress(uploadProgressPercent);
                    }
                }))
                .build();
        Logger.info(StringVault.decryptSafe("114916"), FaceTecSDK.createFaceTecAPIUserAgentString(sessionResult.getSessionId()));
        // Runs asynchronously through the shared client wrapped by Firebase Performance
        // monitoring, and both callbacks below run on an OkHttp background thread.
        FirebasePerfOkHttpClient.enqueue(NetworkingHelpers.getApiClient().newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.debug(StringVault.decryptSafe("114852"), StringVault.decryptSafe("114853"));
                // A network failure cancels the session rather than retrying it.
                faceScanResultCallback.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Key of the nested error object in the response
                String responseString = StringVault.decryptSafe("114854");
                boolean wasProcessed = true;

                try {
                    // The body can be read only once, so it is copied to a string before it is
                    // closed and parsed.
                    String responseAsString = response.body().string();
                    response.body().close();
                    JSONObject responseJSON = new JSONObject(responseAsString);
                    // A missing or non-boolean flag throws JSONException, which ends in cancel
                    // below.
                    wasProcessed = responseJSON.getBoolean(StringVault.decryptSafe("114855"));
                    String scanResultBlob = StringVault.decryptSafe("114856");
                    // On success the result-screen message is overridden before succeed is called,
                    // and then the second enrollment request is fired.
                    if(wasProcessed) {
                        isSuccess = true;
                        FaceTecCustomization.overrideResultScreenSuccessMessage = scanResultBlob;
                        faceScanResultCallback.succeed();
                        callEnrollDB();
                    }
                    else if(!wasProcessed) {
                        // Code and message come from the nested error object, and if that object
                        // or the code is missing, JSONException leads to cancel.
                        int errorCode = responseJSON.getJSONObject(responseString).getInt(StringVault.decryptSafe("114857"));
                        String errorMessage = responseJSON.getJSONObject(responseString).getString("message");
                        // A 400 whose message says the enrollment already exists counts as
                        // success, but isSuccess stays false and callEnrollDB is not called. Every
                        // other error asks the SDK to retry the scan.
                        if (errorCode==400 && "An enrollment already exists for this externalDatabaseRefID.".equals(errorMessage)){
                            faceScanResultCallback.succeed();
                            FaceTecCustomization.overrideResultScreenSuccessMessage = scanResultBlob;
                        }
                        else{
                            faceScanResultCallback.retry();
                        }
                    }
                    else {
                        faceScanResultCallback.cancel();
                    }
                }
                catch(JSONException e) {
                    e.printStackTrace();
                    Logger.debug(StringVault.decryptSafe("114858"), StringVault.decryptSafe("114859"));
                    faceScanResultCallback.cancel();
                }
            }
        });
        // Six seconds after the upload starts, the upload-screen text is replaced on the main
        // thread, whether or not the reply has already arrived.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (faceScanResultCallback == null) {
                    return;
                }
                faceScanResultCallback.uploadMessageOverride(StringVault.decryptSafe("114849"));
            }
        }, 6000);
    }

    /**
     * Posts the user and group names from ZoomConfig to a second endpoint. Its success or failure
     * only reaches the log and never changes isSuccess or the face scan result. In this class it
     * is called only after a processed enrollment.
     */
    public final void callEnrollDB() {
        JSONObject parameters = new JSONObject();

        try {
            parameters.put(StringVault.decryptSafe("114895"), ZoomConfig.userName);
            parameters.put(StringVault.decryptSafe("114896"), ZoomConfig.groupName);
        }
        catch(JSONException e) {
            e.printStackTrace();
            Logger.debug(StringVault.decryptSafe("114897"), StringVault.decryptSafe("114898"));
        }

        String enrollEndpoint = ZoomConfig.BaseURL + StringVault.decryptSafe("114899");
        Request request = new Request.Builder()
                .url(enrollEndpoint)
                .header(StringVault.decryptSafe("114900"), StringVault.decryptSafe("114901"))
                .header(StringVault.decryptSafe("114902"), ZoomConfig.DeviceKeyIdentifier)
                .post(new ProgressRequestBody(RequestBody.create(MediaType.parse(StringVault.decryptSafe("114903")), parameters.toString()), new ProgressRequestBody.Listener() {
                    @Override
                    public void onUploadProgressChanged(long bytesWritten, long totalBytes) {
                        // Upload progress is ignored for this small request.
                    }
                }))
                .build();
        FirebasePerfOkHttpClient.enqueue(NetworkingHelpers.getApiClient().newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.debug(StringVault.decryptSafe("114861"), StringVault.decryptSafe("114862"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseString = StringVault.decryptSafe("114863");
                boolean wasProcessed = true;

                try {
                    String responseAsString = response.body().string();
                    response.body().close();
                    // The raw reply is logged before parsing.
                    Logger.info(responseString, responseAsString);
                    JSONObject responseJSON = new JSONObject(responseAsString);
                    // Reads the plain success key, and a missing key throws JSONException, which
                    // is caught and logged below.
                    wasProcessed = responseJSON.getBoolean("success");
                    if(wasProcessed) {
                        Logger.info(StringVault.decryptSafe("114864"), "Success enroll");
                    }
                    else if(!wasProcessed) {
                        Logger.info(StringVault.decryptSafe("114864"), "Fail enroll");
                    }
                }
                catch(JSONException e) {
                    e.printStackTrace();
                    Logger.debug(StringVault.decryptSafe("114865"), StringVault.decryptSafe("114866"));
                }
            }
        });
    }
}
