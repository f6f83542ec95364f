/*
 * Identifies the event by the name "screen-sharing-request" and types its payload as
 * ScreenSharingRequest for ScreenSharing event handling.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.screensharing.ScreenSharing;
import com.zenrolix.androidsdk.screensharing.ScreenSharingRequest;

public class ScreenSharingRequestEvent implements ScreenSharing.ScreenSharingEvent<ScreenSharingRequest> {
    @Override
    public String getName() {
        return "screen-sharing-request";
    }

    @Override
    public Class<ScreenSharingRequest> getType() {
        return ScreenSharingRequest.class;
    }
}
