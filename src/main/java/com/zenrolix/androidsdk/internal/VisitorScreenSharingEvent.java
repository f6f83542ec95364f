/*
 * Describes the visitor screen sharing state event with the fixed name
 * "screen-sharing-visitor-state" and declares VisitorScreenSharingState as its payload class, so
 * callers can pair the event name with a typed value.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.screensharing.ScreenSharing;
import com.zenrolix.androidsdk.screensharing.VisitorScreenSharingState;

public class VisitorScreenSharingEvent implements ScreenSharing.ScreenSharingEvent<VisitorScreenSharingState> {

    @Override
    public String getName() {
        return "screen-sharing-visitor-state";
    }

    @Override
    public Class<VisitorScreenSharingState> getType() {
        return VisitorScreenSharingState.class;
    }
}
