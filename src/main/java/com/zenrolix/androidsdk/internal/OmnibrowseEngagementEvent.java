/*
 * Describes one event kind by pairing the event name omnibrowse-engagement with the
 * OmnibrowseEngagement class reported by getType.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.omnibrowse.Omnibrowse;
import com.zenrolix.androidsdk.omnibrowse.OmnibrowseEngagement;

public class OmnibrowseEngagementEvent implements Omnibrowse.OmnibrowseEvent<OmnibrowseEngagement> {
    @Override
    public String getName() {
        return "omnibrowse-engagement";
    }

    @Override
    public Class<OmnibrowseEngagement> getType() {
        return OmnibrowseEngagement.class;
    }
}
