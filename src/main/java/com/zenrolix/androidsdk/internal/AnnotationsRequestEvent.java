/*
 * Names the screen-sharing event "annotations-request" and reports AnnotationsRequest as the
 * payload type for that event.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.screensharing.AnnotationsRequest;
import com.zenrolix.androidsdk.screensharing.ScreenSharing;

public class AnnotationsRequestEvent implements ScreenSharing.ScreenSharingEvent<AnnotationsRequest> {

    @Override
    public String getName() {
        return "annotations-request";
    }

    @Override
    public Class<AnnotationsRequest> getType() {
        return AnnotationsRequest.class;
    }
}
