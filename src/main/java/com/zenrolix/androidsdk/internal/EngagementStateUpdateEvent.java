/*
 * Describes the event named engagement_state_update whose payload type is EngagementState; both
 * values are fixed.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.engagement.EngagementState;

public class EngagementStateUpdateEvent implements Engagement.EngagementEvent<EngagementState> {

    @Override
    @NonNull
    public Class<EngagementState> getType() {
        return EngagementState.class;
    }

    @Override
    @NonNull
    public String getName() {
        return "engagement_state_update";
    }
}
