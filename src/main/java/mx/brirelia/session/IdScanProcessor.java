/*
 * Runs one ID document scan session and sends the scan to the app's server. The constructor sets
 * the upload screen texts and launches the FaceTec session with this object as its processor. The
 * SDK then calls processIDScanWhileFaceTecSDKWaits, which cancels on any unsuccessful scan or
 * posts the ID scan and its first front and back images with upload progress. The reply is stored
 * on the activity, checked against two per-instance attempt counters with limits from AppConfig,
 * and then either handed to the SDK as a result blob or used to cancel. The activity passed in
 * receives the scan result, the reply, the user agent, the ID image and the cancellation reason.
 */
package mx.brirelia.session;

import android.content.Context;

import androidx.annotation.NonNull;

import app.strings.StringVault;

import com.facetec.sdk.FaceTecCustomization;
import com.facetec.sdk.FaceTecIDScanProcessor;
import com.facetec.sdk.FaceTecIDScanResult;
import com.facetec.sdk.FaceTecIDScanResultCallback;
import com.facetec.sdk.FaceTecIDScanStatus;
import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionActivity;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;

import mx.garravel.remote.service.api.model.IdentityResponse;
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
 * One instance serves one launched session; its counters and success flag live as long as the
 * instance.
 */
public class IdScanProcessor extends BaseSessionResult implements FaceTecIDScanProcessor {
    public final FaceTecActivity kararundiActivity;
    /**
     * Instance fields, so the counts carry over every time the SDK calls back into this same
     * processor and reset only with a new instance.
     */
    public int intentsWithoutTemplate = 0;
    public int intentsSpoofDetection = 0;
    /**
     * True only after the server processed the scan and the SDK accepted the blob.
     */
    public boolean success = false;

    public IdScanProcessor(String sessionToken, Context context) {
		// The context must be a FaceTecActivity, or this cast throws before the session starts.
		this.kararundiActivity = (FaceTecActivity) context;

        // The overrides are positional, so each value must stay in the slot order that
        // setIDScanUploadMessageOverrides expects.
        String errorIDShort = StringVault.decryptSafe("116388");
        String errorIDLong = StringVault.decryptSafe("116389");
        String networkIDLargerIssues = StringVault.decryptSafe("116390");
        String networkIDTryAgain = StringVault.decryptSafe("116391");
        String processingIDEncrypt = StringVault.decryptSafe("116392");
        String errorAccessIDDetails = StringVault.decryptSafe("116393");
        String errorAccessIDDetailsTryAgain = StringVault.decryptSafe("116394");
        String facetecServerIssues = StringVault.decryptSafe("116395");
        String facetecServerTryAgain = StringVault.decryptSafe("116396");
        String facetecSessionTimeout = StringVault.decryptSafe("116397");
        String facetecSessionTimeoutTryAgain = StringVault.decryptSafe("116398");
        String nfcIDUploadedAndProcessed = StringVault.decryptSafe("116399");
        String nfcSDKWillTimeout = StringVault.decryptSafe("116400");

        // A static call made before launch, so these texts are in place from the first upload
        // screen.
        FaceTecCustomization.setIDScanUploadMessageOverrides(errorIDShort, errorIDLong,
                networkIDLargerIssues, networkIDTryAgain, processingIDEncrypt,
                errorAccessIDDetails, errorAccessIDDetailsTryAgain, facetecServerIssues,
                facetecServerTryAgain, facetecSessionTimeout, facetecSessionTimeoutTryAgain,
                nfcIDUploadedAndProcessed, nfcSDKWillTimeout,
                "Validando...\nConexi\u00f3n lenta.",
                "Validando.", "Validando\nDetalles NFC.",
                "Subiendo Detalles de\nID Encriptados.",
                "Validando...\nConexi\u00f3n lenta.", "Validando.",
                "Validando\nDetalles.");
		// Launched last, after the activity field and the message overrides are set.
		FaceTecSessionActivity.createAndLaunchSession(context, this, sessionToken);
	}

	@Override
	public void processIDScanWhileFaceTecSDKWaits(FaceTecIDScanResult idScanResult, FaceTecIDScanResultCallback idScanResultCallback) {
		// Save the latest idScanResult on the activity.
		kararundiActivity.setLatestIDScanResult(idScanResult);

        idScanResult.toString();

        // Scan did not succeed: drop pending requests and cancel the session.
        if (idScanResult.getStatus() != FaceTecIDScanStatus.SUCCESS) {
            ApiClient.cancelPendingRequests();
            idScanResultCallback.cancel();
            return;
        }

       JSONObject parameters = new JSONObject();
       try {
            // The scan, a fixed true flag and the user name are always sent; the images below only
            // when present.
            parameters.put(app.strings.StringVault.decryptSafe("116401"), idScanResult.getIDScanBase64());
            parameters.put(app.strings.StringVault.decryptSafe("116402"), true);
            parameters.put(app.strings.StringVault.decryptSafe("116403"), AppConfig.userName);

            // Only the first front and first back image are sent; an empty list leaves its key
            // out.
            ArrayList<String> frontImagesCompressedBase64 = idScanResult.getFrontImagesCompressedBase64();
            ArrayList<String> backImagesCompressedBase64 = idScanResult.getBackImagesCompressedBase64();
            if (frontImagesCompressedBase64.size() > 0) {
                parameters.put(app.strings.StringVault.decryptSafe("116404"), frontImagesCompressedBase64.get(0));
            }
            if (backImagesCompressedBase64.size() > 0) {
                parameters.put(app.strings.StringVault.decryptSafe("116405"), backImagesCompressedBase64.get(0));
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        // Build the upload request; the body reports its upload progress to the callback.
        final Request request = new Request.Builder().url(AppConfig.BaseURL + app.strings.StringVault.decryptSafe("116406"))
                .header(app.strings.StringVault.decryptSafe("116407"), app.strings.StringVault.decryptSafe("116408"))
                .header(app.strings.StringVault.decryptSafe("116409"), AppConfig.DeviceKeyIdentifier)
                .header(app.strings.StringVault.decryptSafe("116410"), FaceTecSDK.createFaceTecAPIUserAgentString(idScanResult.getSessionId()))
                .header(app.strings.StringVault.decryptSafe("116411"), AppConfig.apiKey)
                .post(new ProgressRequestBody(RequestBody.create(MediaType.parse(app.strings.StringVault.decryptSafe("116412")), parameters.toString()), new ProgressRequestBody.ProgressListener() {
                    @Override
                    public void onUploadProgressChanged(long bytesWritten, long totalSize) {
                        // The SDK expects a fraction from 0 to 1: 300 of 1200 bytes gives 0.25.
                        float uploadProgressPercent = ((float)bytesWritten)/((float)totalSize);
                        idScanResultCallback.uploadProgress(uploadProgressPercent);
                    }
                }))
                .build();

        request.toString();
        // The same user agent string sent in the header is kept on the activity for later
        // requests.
        kararundiActivity.setXUserAgent(FaceTecSDK.createFaceTecAPIUserAgentString(idScanResult.getSessionId()));

        // Execute the request asynchronously.
        FirebasePerfOkHttpClient.enqueue(ApiClient.getApiClient().newCall(request), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure cancels without recording any reason on the activity.
                idScanResultCallback.cancel();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                final String matchValue = StringVault.decryptSafe("116363");
                String idImageKey = StringVault.decryptSafe("116364");
                String resultKey = StringVault.decryptSafe("116365");
                // The body is read once into a string and then closed, and both parsers below work
                // from that string.
                String responseString = response.body().string();
                boolean wasProcessed = false;
                response.body().close();

                try {
                    Gson gson = new Gson();

                    // Round-tripping through IdentityResponse means the activity receives only the
                    // fields that class maps, while the raw reply is still used for every check
                    // below.
                    IdentityResponse identityResponse = gson.fromJson(responseString, IdentityResponse.class);
                    String identityResponseString = gson.toJson(identityResponse);

                    JSONObject responseJSON = new JSONObject(responseString);
                    JSONObject responseIdentityJSON = new JSONObject(identityResponseString);

                    kararundiActivity.setLastResponseResult(responseIdentityJSON);

                    kararundiActivity.getLastResponseResult().toString();

                    // A missing flag or blob key throws and ends in the cancel at the bottom.
                    wasProcessed = responseJSON.getBoolean(app.strings.StringVault.decryptSafe("116366"));
                    String scanResultBlob = responseJSON.getString(app.strings.StringVault.decryptSafe("116367"));

                    // The server processed the ID scan.
                    if (wasProcessed) {
                        // The result object must be present once wasProcessed is true, since it is
                        // read here without a has check; one of its fields holds JSON text, which
                        // is parsed again before comparing.
                        if (new JSONObject(responseJSON.getJSONObject(resultKey).getString(app.strings.StringVault.decryptSafe("116368")))
                                .getJSONObject(app.strings.StringVault.decryptSafe("116369"))
                                .getString(app.strings.StringVault.decryptSafe("116370"))
                                .equals(app.strings.StringVault.decryptSafe("116371"))) {
                            // Trace with a limit of 2: the first two matching replies raise the
                            // counter to 1 and 2, and the third finds 2 >= 2, records reason 1 and
                            // cancels.
                            if (intentsWithoutTemplate >= AppConfig.maxIntentsWithoutTemplate) {
                                kararundiActivity.setCancellationForIntents(1);
                                idScanResultCallback.cancel();
                                return;
                            } else {
                                intentsWithoutTemplate++;
                            }
                        }

                        // Any one of three signals counts: a nonzero number or either field equal
                        // to the shared match value; the limit rule is the same, with reason 3.
                        if (responseJSON.getJSONObject(resultKey).getInt(app.strings.StringVault.decryptSafe("116372")) != 0
                                || responseJSON.getJSONObject(resultKey).getString(app.strings.StringVault.decryptSafe("116373")).equals(matchValue)
                                || responseJSON.getJSONObject(resultKey).getString(app.strings.StringVault.decryptSafe("116374")).equals(matchValue)) {
                            if (intentsSpoofDetection >= AppConfig.maxIntentsSpoofDetection) {
                                kararundiActivity.setCancellationForIntents(3);
                                idScanResultCallback.cancel();
                                return;
                            } else {
                                intentsSpoofDetection++;
                            }
                        }

                        // Set before proceedToNextStep so the result screen that follows uses
                        // these texts; like the upload texts, the values are positional.
                        FaceTecCustomization.setIDScanResultScreenMessageOverrides(
                                app.strings.StringVault.decryptSafe("116375"),
                                app.strings.StringVault.decryptSafe("116376"),
                                app.strings.StringVault.decryptSafe("116377"),
                                app.strings.StringVault.decryptSafe("116378"),
                                app.strings.StringVault.decryptSafe("116379"),
                                app.strings.StringVault.decryptSafe("116380"),
                                app.strings.StringVault.decryptSafe("116381"),
                                app.strings.StringVault.decryptSafe("116382"),
                                app.strings.StringVault.decryptSafe("116383"),
                                "El rostro no coincide\nlo suficiente.",
                                "El INE/PASAPORTE\nNo es completamente visible\n\nIntenta de nuevo",
                                "El texto de la INE/PASAPORTE no es visible\n\nIntenta de nuevo",
                                "Tipo de identificaci\u00f3n no admitida\nUtilice una diferente.",
                                "Informaci\u00f3n de escaneo NFC\nSubida \u00e9xitosamente."
                        );

                        // The ID image is stored only when the result object has the key with a
                        // non-empty value; otherwise the activity keeps its previous image.
                        if (responseJSON.has(resultKey) && responseJSON.getJSONObject(resultKey).has(idImageKey) && !responseJSON.getJSONObject(resultKey).getString(idImageKey).isEmpty()) {
                            kararundiActivity.setIdImage(responseJSON.getJSONObject(resultKey).getString(idImageKey));
                        }

                        // A reply that passed or stayed under both limits reaches the SDK here,
                        // and success records whether it was accepted.
                        success = idScanResultCallback.proceedToNextStep(scanResultBlob);
                    }

                    else {
                        // The server did not process the ID scan.
                        idScanResultCallback.cancel();
                    }
                }
                catch (JSONException | JsonSyntaxException e) {
                    // Both Gson and org.json parse errors, and any missing key read above, end the
                    // session here.
                    e.printStackTrace();
                    // Malformed server response.
                    idScanResultCallback.cancel();
                }
            }
        });
	}
    @Override
    public boolean isSuccess() {
        return success;
    }
}
