/*
 * Implements EngagementState by reading the ID, operator and visitor status from EngagementData
 * once, in the constructor. Later reassignments inside that data object do not show through these
 * getters.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.Operator;
import com.zenrolix.androidsdk.engagement.EngagementState;

public class EngagementStateImpl implements EngagementState {
    private final String engagementId;
    private final Operator operator;
    private final VisitorStatus visitorStatus;

    public EngagementStateImpl(EngagementData engagementData) {
        engagementId = engagementData.getId();
        operator = engagementData.getOperator();
        visitorStatus = engagementData.getStatus();
    }

    @NonNull
    @Override
    public String getId() {
        return engagementId;
    }

    @NonNull
    @Override
    public Operator getOperator() {
        return operator;
    }

    @NonNull
    @Override
    public VisitorStatus getVisitorStatus() {
        return visitorStatus;
    }
}
