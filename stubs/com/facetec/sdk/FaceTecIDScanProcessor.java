// Stand-in for the FaceTec face-scan SDK (device SDK, not served): the app's handler of an ID scan.
package com.facetec.sdk;

public interface FaceTecIDScanProcessor {
    void processIDScanWhileFaceTecSDKWaits(FaceTecIDScanResult idScanResult, FaceTecIDScanResultCallback idScanResultCallback);
}
