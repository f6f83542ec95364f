/*
 * Gson-mapped data for an outgoing engagement request; of its id, site, timeout and platform
 * fields, only the request id is exposed.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public class OutgoingRequestData {
    @SerializedName("id")
    private String requestId;
    @SerializedName("site_id")
    private String siteId;
    @SerializedName("timeout")
    private int timeout;
    @SerializedName("platform")
    private String platform;

    public String getRequestId() {
        return requestId;
    }
}
