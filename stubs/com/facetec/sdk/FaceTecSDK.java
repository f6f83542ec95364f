// Stand-in for the FaceTec face-scan SDK (device SDK, not served): no camera and no scan engine here.
package com.facetec.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Plain stand-in for the face-scan SDK entry point. Initialization never succeeds, since there is
 * no scan engine; settings given to it are only kept.
 */
public final class FaceTecSDK {

    /** Told once when an initialization call ends. */
    public abstract static class InitializeCallback {
        public abstract void onCompletion(boolean successful);
    }

    private static FaceTecSDKStatus status = FaceTecSDKStatus.NEVER_INITIALIZED;
    private static FaceTecCustomization customization;
    private static FaceTecCustomization lowLightCustomization;
    private static FaceTecCustomization dynamicDimmingCustomization;
    private static FaceTecAuditTrailType auditTrailType = FaceTecAuditTrailType.HEIGHT_640;
    private static JSONObject ocrLocalization;

    private FaceTecSDK() {
    }

    /** No scan engine is present: the callback hears false and the status says why. */
    public static void initializeInProductionMode(Context context, String productionKeyText, String deviceKeyIdentifier,
                                                  String faceScanEncryptionKey, InitializeCallback callback) {
        status = FaceTecSDKStatus.DEVICE_NOT_SUPPORTED;
        if (callback != null) {
            callback.onCompletion(false);
        }
    }

    public static FaceTecSDKStatus getStatus(Context context) {
        return status;
    }

    public static void setCustomization(FaceTecCustomization value) {
        customization = value;
    }

    public static void setLowLightCustomization(FaceTecCustomization value) {
        lowLightCustomization = value;
    }

    public static void setDynamicDimmingCustomization(FaceTecCustomization value) {
        dynamicDimmingCustomization = value;
    }

    public static void setAuditTrailType(FaceTecAuditTrailType type) {
        auditTrailType = type;
    }

    public static void configureOCRLocalization(JSONObject localization) {
        ocrLocalization = localization;
    }

    /** The user-agent header value that the callers send with a session's uploads. */
    public static String createFaceTecAPIUserAgentString(String sessionId) {
        return "facetec-standin|android|" + (sessionId == null ? "" : sessionId);
    }
}
