/*
 * Describes the engagement-end event as a named event with no payload: its name string and Void as
 * its data type.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.Engagement;

public class EngagementEndEvent2 implements Engagement.EngagementEvent<Void> {
    @Override
    public String getName() {
        return "engagement-end";
    }

    @Override
    public Class<Void> getType() {
        return Void.class;
    }
}
