package com.zenrolix.androidsdk.internal;

/**
 * Only the request ID is exposed; the site ID, timeout and platform have no getters.
 */
public class OutgoingRequestData {
    @zf.c_2("id")
    private String requestId;
    @zf.c_2("site_id")
    private String siteId;
    @zf.c_2("timeout")
    private int timeout;
    @zf.c_2("platform")
    private String platform;

    public String getRequestId() {
        return requestId;
    }
}
