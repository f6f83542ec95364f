package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.comms.Media;
import com.zenrolix.androidsdk.comms.VisitorMediaState;

/**
 * Media event emitted when the visitor's local media state changes.
 */
public class VisitorMediaEvent implements Media.MediaEvent<VisitorMediaState> {
    @Override
    public String getName() {
        // Event name paired with a VisitorMediaState payload; getType must stay consistent with
        // the generic type.
        return "visitor-media-event";
    }

    @Override
    public Class<VisitorMediaState> getType() {
        return VisitorMediaState.class;
    }
}
