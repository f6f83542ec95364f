// Stand-in for the FaceTec face-scan SDK (device SDK, not served): what an ID-scan step hands on.
package com.facetec.sdk;

import java.util.ArrayList;

public class FaceTecIDScanResult {
    private final FaceTecIDScanStatus status;
    private final String sessionId;

    public FaceTecIDScanResult(FaceTecIDScanStatus status, String sessionId) {
        this.status = status;
        this.sessionId = sessionId;
    }

    public FaceTecIDScanStatus getStatus() {
        return status;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** No document was scanned, so there is no scan data or image. */
    public String getIDScanBase64() {
        return "";
    }

    public ArrayList<String> getFrontImagesCompressedBase64() {
        return new ArrayList<>();
    }

    public ArrayList<String> getBackImagesCompressedBase64() {
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        return "FaceTecIDScanResult{status=" + status + ", sessionId=" + sessionId + "}";
    }
}
