/*
 * Holds a file scan response, with Gson filling result and fileId from the JSON keys result and
 * file_id.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.engagement.EngagementFile;
import com.google.gson.annotations.SerializedName;

public class ScanResultResponse {

    @SerializedName("result")
    public EngagementFile.ScanResult result;

    @SerializedName("file_id")
    public String fileId;

}
