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

    // The look settings under the short names that AccountSecurityActivity sets (colors and
    // switches, only kept like the rest).
    public static class LookA { public int c, d; }
    public static class LookB { public int a, b, Q, S; }
    public static class LookC { public boolean a; public int c, d, i, j, k, l, q, r, v; }
    public static class LookD { public int b, d, e; }
    public static class LookE { public int a; public boolean c; }
    public static class LookF { public int b, c, d, i, l; }

    private final LookA lookA = new LookA();
    private final LookB lookB = new LookB();
    private final LookC lookC = new LookC();
    private final LookD lookD = new LookD();
    private final LookE lookE = new LookE();
    private final LookF lookF = new LookF();

    public LookA a() { return lookA; }
    public LookB b() { return lookB; }
    public LookC c() { return lookC; }
    public LookD d() { return lookD; }
    public LookE e() { return lookE; }
    public LookF f() { return lookF; }
}
