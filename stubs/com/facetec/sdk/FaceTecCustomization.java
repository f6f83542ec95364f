// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

public class FaceTecCustomization {
    /** Text of the result screen after a successful scan. */
    public static String overrideResultScreenSuccessMessage;
    static String[] idScanUploadMessageOverrides = new String[0];
    static String[] idScanResultScreenMessageOverrides = new String[0];

    public final FaceTecCancelButtonCustomization cancelButtonCustomization = new FaceTecCancelButtonCustomization();
    public final FaceTecFeedbackCustomization feedbackCustomization = new FaceTecFeedbackCustomization();
    public final FaceTecFrameCustomization frameCustomization = new FaceTecFrameCustomization();
    public final FaceTecGuidanceCustomization guidanceCustomization = new FaceTecGuidanceCustomization();
    public final FaceTecIdScanCustomization idScanCustomization = new FaceTecIdScanCustomization();
    public final FaceTecInitialLoadingAnimationCustomization initialLoadingAnimationCustomization = new FaceTecInitialLoadingAnimationCustomization();
    public final FaceTecOcrConfirmationCustomization ocrConfirmationCustomization = new FaceTecOcrConfirmationCustomization();
    public final FaceTecOvalCustomization ovalCustomization = new FaceTecOvalCustomization();
    public final FaceTecOverlayCustomization overlayCustomization = new FaceTecOverlayCustomization();
    public final FaceTecResultScreenCustomization resultScreenCustomization = new FaceTecResultScreenCustomization();
    public final FaceTecVocalGuidanceCustomization vocalGuidanceCustomization = new FaceTecVocalGuidanceCustomization();

    public FaceTecResultScreenCustomization getResultScreenCustomization() {
        return resultScreenCustomization;
    }

    public FaceTecIdScanCustomization getIdScanCustomization() {
        return idScanCustomization;
    }

    public FaceTecGuidanceCustomization getGuidanceCustomization() {
        return guidanceCustomization;
    }

    public FaceTecOvalCustomization getOvalCustomization() {
        return ovalCustomization;
    }

    public FaceTecOverlayCustomization getOverlayCustomization() {
        return overlayCustomization;
    }

    public FaceTecFrameCustomization getFrameCustomization() {
        return frameCustomization;
    }

    public static void setIDScanUploadMessageOverrides(String... messages) {
        idScanUploadMessageOverrides = messages.clone();
    }

    public static void setIDScanResultScreenMessageOverrides(String... messages) {
        idScanResultScreenMessageOverrides = messages.clone();
    }
}
