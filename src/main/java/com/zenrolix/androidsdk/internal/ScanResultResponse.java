package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.engagement.EngagementFile;

/**
 * Scan result for one uploaded file, keyed by file_id.
 */
public class ScanResultResponse {

    @zf.c_2("result")
    public EngagementFile.ScanResult result;

    @zf.c_2("file_id")
    public String fileId;

}
