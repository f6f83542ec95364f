/*
 * Describes the media event named "operator-media-event" whose values are OperatorMediaState.
 * Media listeners are keyed by this name string.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.comms.Media;
import com.zenrolix.androidsdk.comms.OperatorMediaState;

public class OperatorMediaStateEvent implements Media.MediaEvent<OperatorMediaState> {
    @Override
    public String getName() {
        return "operator-media-event";
    }

    @Override
    public Class<OperatorMediaState> getType() {
        return OperatorMediaState.class;
    }
}
