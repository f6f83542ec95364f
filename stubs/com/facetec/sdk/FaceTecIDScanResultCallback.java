// Stand-in for the FaceTec face-scan SDK (device SDK, not served): the app's answer to an ID scan.
package com.facetec.sdk;

/** Records the app's answer to an ID scan; see FaceTecFaceScanResultCallback. */
public class FaceTecIDScanResultCallback {
    private boolean open = true;
    private String lastAnswer;
    private float uploadProgress;

    public boolean proceedToNextStep(String scanResultBlob) {
        return answer("proceed") && scanResultBlob != null;
    }

    public void cancel() {
        answer("cancel");
    }

    public void uploadProgress(float progress) {
        uploadProgress = progress;
    }

    public String getLastAnswer() {
        return lastAnswer;
    }

    private boolean answer(String what) {
        boolean wasOpen = open;
        open = false;
        lastAnswer = what;
        return wasOpen;
    }
}
