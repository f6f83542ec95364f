// Stand-in for the FaceTec face-scan SDK (device SDK, not served): how an ID-scan step ended.
package com.facetec.sdk;

public enum FaceTecIDScanStatus {
    SUCCESS,
    USER_CANCELLED,
    /** The stand-in's only outcome: there is no camera scan to run. */
    CAMERA_UNAVAILABLE
}
