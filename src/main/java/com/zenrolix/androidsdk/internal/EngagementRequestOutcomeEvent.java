/*
 * Event descriptor that names engagement-request-outcome and gives EngagementRequest.Outcome as
 * its payload type.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.EngagementRequest;

public class EngagementRequestOutcomeEvent implements EngagementRequest.EngagementRequestEvent<EngagementRequest.Outcome> {
    @Override
    public String getName() {
        return "engagement-request-outcome";
    }

    @Override
    public Class<EngagementRequest.Outcome> getType() {
        return EngagementRequest.Outcome.class;
    }
}
