// Stand-in for the FaceTec face-scan SDK (device SDK, not served): states of the SDK.
package com.facetec.sdk;

public enum FaceTecSDKStatus {
    NEVER_INITIALIZED,
    INITIALIZED,
    DEVICE_NOT_SUPPORTED
}
