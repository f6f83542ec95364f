/*
 * File event descriptor that names file-scan-result and gives EngagementFile.ScanResult as its
 * payload type.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.engagement.EngagementFile;

public class FileScanResultEvent implements EngagementFile.FileEvent<EngagementFile.ScanResult> {
    @Override
    public String getName() {
        return "file-scan-result";
    }

    @Override
    public Class<EngagementFile.ScanResult> getType() {
        return EngagementFile.ScanResult.class;
    }
}
