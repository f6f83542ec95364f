package mx.brirelia.session;

import android.content.Context;

import androidx.annotation.NonNull;

import app.strings.StringVault;

import com.facetec.sdk.FaceTecCustomization;
import com.facetec.sdk.FaceTecFaceScanProcessor;
import com.facetec.sdk.FaceTecFaceScanResultCallback;
import com.facetec.sdk.FaceTecIDScanProcessor;
import com.facetec.sdk.FaceTecIDScanResult;
import com.facetec.sdk.FaceTecIDScanResultCallback;
import com.facetec.sdk.FaceTecIDScanStatus;
import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionActivity;
import com.facetec.sdk.FaceTecSessionResult;
import com.facetec.sdk.FaceTecSessionStatus;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import mx.renbetix.ui.compose.FaceTecActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the face scan and the ID scan processor for one FaceTec session. The constructor
 * launches that session, so creating an instance starts the flow at once.
 */
public class FaceTecVerificationHandler extends BaseSessionResult implements FaceTecFaceScanProcessor, FaceTecIDScanProcessor {
    public final FaceTecActivity kararundiActivity;
    public FaceTecVerificationHandler(
            final String sessionToken, Context context) {
        // The context must be a FaceTecActivity, or this cast throws ClassCastException. Every
        // result and error below is reported through this activity.
        kararundiActivity = (FaceTecActivity)context;
        // The upload messages are set before the session is launched, so the ID scan upload
        // screens use them from the first upload on.
        FaceTecCustomization.setIDScanUploadMessageOverrides(
                StringVault.decryptSafe("116324"),
                StringVault.decryptSafe("116325"),
                StringVault.decryptSafe("116326"),
                StringVault.decryptSafe("116327"),
                StringVault.decryptSafe("116328"),
                StringVault.decryptSafe("116329"),
                StringVault.decryptSafe("116330"),
                StringVault.decryptSafe("116331"),
                StringVault.decryptSafe("116332"),
                StringVault.decryptSafe("116333"),
                StringVault.decryptSafe("116334"),
                StringVault.decryptSafe("116335"),
                StringVault.decryptSafe("116336"),
                "Validando...\nConexión lenta.",
                "Validando.",
                "Validando\nDetalles NFC.",
                "Subiendo Detalles de\nID Encriptados.",
                "Validando...\nConexión lenta.",
                "Validando.",
                "Validando\nDetalles."
        );
        // Launch the Session
        FaceTecSessionActivity.createAndLaunchSession(context, this, this, sessionToken);
    }

    /**
     * Set only from the ID scan step's proceedToNextStep. isSuccess reports this value.
     */
    public boolean success = false;

    /**
     * Stays false when the server reports the scan as not processed but the SDK is still told to
     * proceed.
     */
    public boolean faceScanWasSuccessful = false;

    /**
     * These counters live on the handler, so they keep counting across retries within the same
     * session. A limit of 2 cancels on the third failing result: 0 to 1, 1 to 2, then 2 >= 2
     * cancels.
     */
    public int intentsWithoutTemplate = 0;
    public int intentsMatch = 0;
    public int intentsSpoofDetection = 0;

    @Override
    public void processSessionWhileFaceTecSDKWaits(final FaceTecSessionResult sessionResult, final FaceTecFaceScanResultCallback faceScanResultCallback) {
        // The result is stored before the status check, so the activity has it even when the
        // session is cancelled.
        kararundiActivity.setLatestSessionResult(sessionResult);
            // Check sessionResult's status first.
        if(sessionResult.getStatus() != FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            // In-flight uploads are dropped before the UI is released, so a late response cannot
            // act on a cancelled session.
            ApiClient.cancelPendingRequests();
            faceScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User Interface if the Session is not successful.
            // A null status, or one whose text is empty, is reported as USER_CANCELLED.
            if (sessionResult.getStatus() != null && !sessionResult.getStatus().toString().isEmpty()) {
                sessionResult.getStatus().toString();
                kararundiActivity.setLastestException(sessionResult.getStatus().toString());
            } else {
                FaceTecSessionStatus.USER_CANCELLED.toString();
                kararundiActivity.setLastestException(FaceTecSessionStatus.USER_CANCELLED.toString());
            }
            return;
        }


        // If Session was completed successfully we will send the face scan results to backend for processing

        sessionResult.getAuditTrailCompressedBase64();

        // Build face scan request body with the face scan, audit trail, low quality audit trail and user name.
        JSONObject parameters = new JSONObject();

        // If a put throws, the request is still sent with only the keys added before it. Only the
        // first audit trail image and the first low quality image are sent.
        try {
            parameters.put(StringVault.decryptSafe("116350"), sessionResult.getFaceScanBase64());
            parameters.put(StringVault.decryptSafe("116351"), sessionResult.getAuditTrailCompressedBase64()[0]);
            parameters.put(StringVault.decryptSafe("116352"), sessionResult.getLowQualityAuditTrailCompressedBase64()[0]);
            parameters.put(StringVault.decryptSafe("116353"), AppConfig.userName);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        // Create API headers
        Request request = new Request.Builder()
                .url(AppConfig.BaseURL + StringVault.decryptSafe("116354"))
                .header(StringVault.decryptSafe("116355"), StringVault.decryptSafe("116356"))
                .header(StringVault.decryptSafe("116357"), AppConfig.DeviceKeyIdentifier)
                .header(StringVault.decryptSafe("116358"), FaceTecSDK.createFaceTecAPIUserAgentString(sessionResult.getSessionId()))
                .header(StringVault.decryptSafe("116359"), AppConfig.userAccount)
                .header(StringVault.decryptSafe("116360"), AppConfig.apiKey)
                .post(new ProgressRequestBody(RequestBody.create(MediaType.parse(StringVault.decryptSafe("116361")), parameters.toString()), new ProgressRequestBody.ProgressListener() {
                    @Override
                    public void onUploadProgressChanged(long bytesWritten, long totalBytes) {
                        // Gives a fraction from 0 to 1, not a percent. If totalBytes is 0, float
                        // division gives NaN or Infinity instead of throwing.
                        float uploadProgressPercent = ((float)bytesWritten)/((float)totalBytes);
                        faceScanResultCallback.uploadProgress(uploadProgressPercent);
                    }
                }))
                .build();

        // Making the API Request with a Callback defined below
        new StringBuilder().append(request).append(StringVault.decryptSafe("116362")).append(parameters);
        // OkHttp runs these callbacks on a background thread, not the UI thread.
        FirebasePerfOkHttpClient.enqueue(ApiClient.getApiClient().newCall(request), new Callback() {
            // Catching a Failure in the API Request
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Setting appropriate latest exception and cancelling the 3D FaceTec UX
                kararundiActivity.setLastestException(StringVault.decryptSafe("116257"));
                faceScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User Interface if something goes wrong with the network request.
            }

            // Catching a Success Response in the API Request
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Successfully communicated with server, converting it to a JSON object
                String responceString = response.body().string();
                // string() has already read the whole body. Closing it releases the connection.
                response.body().close();


                try {
                    // Setting the latest server result
                    JSONObject responseJSON = new JSONObject(responceString);
                    // The response is stored before any field is read, so it is kept even when a
                    // required key is missing.
                    kararundiActivity.setLatestServerResult(responseJSON);

                    // Getting status code and scan result
                    boolean wasProcessed = responseJSON.getBoolean(StringVault.decryptSafe("116258"));
                    // getBoolean and getString throw JSONException when the key is absent. The
                    // catch below then cancels the session.
                    String scanResultBlob = responseJSON.getString(StringVault.decryptSafe("116259"));

                    // The success message is set before proceedToNextStep, so the result screen
                    // shown for this blob uses it.
                    if(wasProcessed) {
                        FaceTecCustomization.overrideResultScreenSuccessMessage = "Selfie validada.";
                        faceScanWasSuccessful = faceScanResultCallback.proceedToNextStep(scanResultBlob);
                    } else {
                        // An unprocessed result can still go on to the next step when this field
                        // holds this one value. Only other values cancel the session.
                        if (responseJSON.getString(StringVault.decryptSafe("116260")).equals(StringVault.decryptSafe("116261"))){
                            faceScanResultCallback.proceedToNextStep(scanResultBlob);
                        } else {
                            // Setting the latest exception and cancelling the FaceScan
                            kararundiActivity.setLastestException(StringVault.decryptSafe("116262"));
                            faceScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User Interface if something goes wrong with processing.
                        }
                    }
                } catch (JSONException e) {
                    // Catching json exception and setting the latest exception and cancelling the 3D FaceTec UX
                    e.printStackTrace();
                    // When the body is not valid JSON, the raw response text is stored as the
                    // exception.
                    kararundiActivity.setLastestException(responceString);
                    faceScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User Interface if something goes wrong.
                }

            }
        });
    }

    @Override
    public void processIDScanWhileFaceTecSDKWaits(final FaceTecIDScanResult idScanResult, final FaceTecIDScanResultCallback idScanResultCallback) {
        // As in the face scan step, the result is stored before the status check.
        kararundiActivity.setLatestIDScanResult(idScanResult);

        // Fail early on the phone if the ID scan was not successful.
        if(idScanResult.getStatus() != FaceTecIDScanStatus.SUCCESS) {
            ApiClient.cancelPendingRequests();
            idScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User Interface if the IDScanResult is not successful.


            // A null status, or one whose text is empty, again falls back to USER_CANCELLED.
            if (idScanResult.getStatus() != null && idScanResult.getStatus().toString().isEmpty() == false) {
                idScanResult.getStatus().toString();
                kararundiActivity.setLastestException(idScanResult.getStatus().toString());
            } else {
                FaceTecSessionStatus.USER_CANCELLED.toString();
                kararundiActivity.setLastestException(FaceTecSessionStatus.USER_CANCELLED.toString());
            }
            return;
        }

        // If IDScanResult is successful, send the ID scan and its front / back images to the backend.

        JSONObject parameters = new JSONObject();
        try {
            parameters.put(StringVault.decryptSafe("116337"), AppConfig.userName);
            parameters.put(StringVault.decryptSafe("116338"), idScanResult.getIDScanBase64());
            parameters.put(StringVault.decryptSafe("116339"), 5);


            ArrayList<String> compressedBase64FrontImages = idScanResult.getFrontImagesCompressedBase64();
            ArrayList<String> compressedBase64BackImages = idScanResult.getBackImagesCompressedBase64();

            // Only the first front image and the first back image are sent. A key is left out when
            // its list is empty.
            if(compressedBase64FrontImages.size() > 0) {
                parameters.put(StringVault.decryptSafe("116340"), compressedBase64FrontImages.get(0));
            }

            if(compressedBase64BackImages.size() > 0) {
                parameters.put(StringVault.decryptSafe("116341"), compressedBase64BackImages.get(0));
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        // Create API headers
        Request request = new Request.Builder()
                .url(AppConfig.BaseURL + StringVault.decryptSafe("116342"))
                .header(StringVault.decryptSafe("116343"), StringVault.decryptSafe("116344"))
                .header(StringVault.decryptSafe("116345"), AppConfig.DeviceKeyIdentifier)
                .header(StringVault.decryptSafe("116346"), FaceTecSDK.createFaceTecAPIUserAgentString(idScanResult.getSessionId()))
                .header(StringVault.decryptSafe("116347"), AppConfig.apiKey)
                .post(new ProgressRequestBody(RequestBody.create(MediaType.parse(StringVault.decryptSafe("116348")), parameters.toString()), new ProgressRequestBody.ProgressListener() {
                    @Override
                    public void onUploadProgressChanged(long bytesWritten, long totalBytes) {
                        // Gives a fraction from 0 to 1. A totalBytes of 0 gives NaN or Infinity
                        // here too.
                        float uploadProgressPercent = ((float) bytesWritten) / ((float) totalBytes);
                        idScanResultCallback.uploadProgress(uploadProgressPercent);
                    }
                }))
                .build();

        // Making the API Request with a Callback defined below
        new StringBuilder().append(request.toString()).append(StringVault.decryptSafe("116349")).append(parameters);
        FirebasePerfOkHttpClient.enqueue(ApiClient.getApiClient().newCall(request), new Callback() {
            // Catching a Failure in the API Request
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Setting appropriate latest exception and cancelling the 3D FaceTec UX
                kararundiActivity.setLastestException(StringVault.decryptSafe("116274"));
                idScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User Interface if something goes wrong with the network request.
            }

            // Catching a Success Response in the API Request
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Successfully communicated with server, converting it to a JSON object

                String noMatchValue = StringVault.decryptSafe("116275");
                String resultKey = StringVault.decryptSafe("116276");
                String responseJSONString = response.body().string();
                // The body is closed right after it is read into a string, as in the face scan
                // step.
                response.body().close();

                try {
                    // Setting the latest server result
                    JSONObject responseJSON = new JSONObject(responseJSONString);
                    // The ID scan response goes to setLastResponseResult, not to
                    // setLatestServerResult as in the face scan step.
                    kararundiActivity.setLastResponseResult(responseJSON);
                    responseJSON.toString(4);

                    // Getting status code and scan result
                    boolean wasProcessed = responseJSON.getBoolean(StringVault.decryptSafe("116277"));
                    String scanResultBlob = responseJSON.getString(StringVault.decryptSafe("116278"));

                    if (wasProcessed) {
                        // The field under resultKey is itself a JSON string, so it is parsed a
                        // second time before the nested object is read.
                        String idStatus = new JSONObject(responseJSON.getJSONObject(resultKey).getString(StringVault.decryptSafe("116279"))).getJSONObject(StringVault.decryptSafe("116280")).getString(StringVault.decryptSafe("116281"));
                        if (idStatus.equals(StringVault.decryptSafe("116282"))) {
                            // Cancellation code 1 marks the first of the three retry limits.
                            if (intentsWithoutTemplate >= AppConfig.maxIntentsWithoutTemplate){
                                kararundiActivity.setCancellationForIntents(1);
                                kararundiActivity.setLastestException(StringVault.decryptSafe("116283"));
                                idScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User Interface if something goes wrong.
                                return;
                            } else {
                                intentsWithoutTemplate++;
                            }
                        }

                        // A missing or non-numeric level throws JSONException, which cancels the
                        // session.
                        int idMatchLevel = responseJSON.getJSONObject(resultKey).getInt(StringVault.decryptSafe("116284"));
                        if (idMatchLevel < AppConfig.minMatchLevel) {
                            // Cancellation code 2 marks the match-level limit.
                            if (intentsMatch >= AppConfig.maxIntentsMatch) {
                                kararundiActivity.setCancellationForIntents(2);
                                kararundiActivity.setLastestException(StringVault.decryptSafe("116285"));
                                idScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User Interface if something goes wrong.
                                return;
                            } else {
                                intentsMatch++;
                            }
                        }

                        // Counts as a failure unless the first field is 0 and neither of the other
                        // two equals noMatchValue.
                        if (!(responseJSON.getJSONObject(resultKey).getInt(StringVault.decryptSafe("116286")) == 0 && !responseJSON.getJSONObject(resultKey).getString(StringVault.decryptSafe("116287")).equals(noMatchValue) && !responseJSON.getJSONObject(resultKey).getString(StringVault.decryptSafe("116288")).equals(noMatchValue))) {
                            // Cancellation code 3 marks the third limit.
                            if (intentsSpoofDetection >= AppConfig.maxIntentsSpoofDetection) {
                                kararundiActivity.setCancellationForIntents(3);
                                kararundiActivity.setLastestException(StringVault.decryptSafe("116289"));
                                idScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User Interface if something goes wrong.
                                return;
                            } else {
                                intentsSpoofDetection++;
                            }
                        }

                        // The result screen messages are set before proceedToNextStep, so the
                        // screen shown for this blob uses them.
                        FaceTecCustomization.setIDScanResultScreenMessageOverrides(
                                StringVault.decryptSafe("116290"),
                                StringVault.decryptSafe("116291"),
                                StringVault.decryptSafe("116292"),
                                StringVault.decryptSafe("116293"),
                                StringVault.decryptSafe("116294"),
                                StringVault.decryptSafe("116295"),
                                StringVault.decryptSafe("116296"),
                                StringVault.decryptSafe("116297"),
                                StringVault.decryptSafe("116298"),
                                "El rostro no coincide\nlo suficiente.",
                                "El INE/PASAPORTE\nNo es completamente visible\n\nIntenta de nuevo",
                                "El texto de la INE/PASAPORTE no es visible\n\nIntenta de nuevo",
                                "Tipo de identificación no admitida\nUtilice una diferente.",
                                "Información de escaneo NFC\nSubida éxitosamente."
                        );

                        success = idScanResultCallback.proceedToNextStep(scanResultBlob);
                    } else {
                        // A response that was not processed always cancels, and no counter
                        // changes.
                        kararundiActivity.setLastestException(StringVault.decryptSafe("116299"));
                        idScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User Interface if something goes wrong.
                    }
                } catch (JSONException e) {
                    // Catching json exception and setting the latest exception and cancelling the 3D FaceTec UX
                    e.printStackTrace();
                    kararundiActivity.setLastestException(responseJSONString);
                    idScanResultCallback.cancel(); // ALWAYS cancel/unfreeze the FaceTecSDK User ID Scan if something goes wrong.
                }
            }
        });
    }


    /**
     * Reports only the ID scan step. The face scan outcome is kept in faceScanWasSuccessful.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }
}
