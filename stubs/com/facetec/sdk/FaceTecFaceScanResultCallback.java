// Stand-in for the FaceTec face-scan SDK (device SDK, not served): the app's answer to a face scan.
package com.facetec.sdk;

/**
 * Records the app's answer to a face scan. proceedToNextStep reports whether the session goes on:
 * it does only while the session is open, and a stand-in session ends at its first answer.
 */
public class FaceTecFaceScanResultCallback {
    private boolean open = true;
    private String lastAnswer;
    private float uploadProgress;
    private String uploadMessage;

    public boolean proceedToNextStep(String scanResultBlob) {
        return answer("proceed") && scanResultBlob != null;
    }

    public void succeed() {
        answer("succeed");
    }

    public void retry() {
        answer("retry");
    }

    public void cancel() {
        answer("cancel");
    }

    public void uploadProgress(float progress) {
        uploadProgress = progress;
    }

    public void uploadMessageOverride(String message) {
        uploadMessage = message;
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
