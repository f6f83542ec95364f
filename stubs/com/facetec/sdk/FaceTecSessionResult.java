// Stand-in for the FaceTec face-scan SDK (device SDK, not served): what a face-scan session hands on.
package com.facetec.sdk;

public class FaceTecSessionResult {
    private final FaceTecSessionStatus status;
    private final String sessionId;

    public FaceTecSessionResult(FaceTecSessionStatus status, String sessionId) {
        this.status = status;
        this.sessionId = sessionId;
    }

    public FaceTecSessionStatus getStatus() {
        return status;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** No scan was made, so there is no scan data. */
    public String getFaceScanBase64() {
        return "";
    }

    public String[] getAuditTrailCompressedBase64() {
        return new String[0];
    }

    public String[] getLowQualityAuditTrailCompressedBase64() {
        return new String[0];
    }

    @Override
    public String toString() {
        return "FaceTecSessionResult{status=" + status + ", sessionId=" + sessionId + "}";
    }
}
