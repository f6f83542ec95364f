/*
 * Pairs the event name omnicore-engagement with the OmnicoreEngagement class that getType reports,
 * as the OmnicoreEvent interface requires.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.Glia;
import com.zenrolix.androidsdk.omnicore.OmnicoreEngagement;

public class OmnicoreEngagementEvent implements Glia.OmnicoreEvent<OmnicoreEngagement> {
    @Override
    public String getName() {
        return "omnicore-engagement";
    }

    @Override
    public Class<OmnicoreEngagement> getType() {
        return OmnicoreEngagement.class;
    }
}
