// Stand-in for the FaceTec face-scan SDK (device SDK, not served): how a face-scan session ended.
package com.facetec.sdk;

public enum FaceTecSessionStatus {
    SESSION_COMPLETED_SUCCESSFULLY,
    USER_CANCELLED,
    USER_CANCELLED_VIA_HARDWARE_BUTTON,
    USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT,
    /** The stand-in's only outcome: there is no camera scan to run. */
    CAMERA_UNAVAILABLE
}
