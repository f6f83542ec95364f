/*
 * Event descriptor for incoming engagement requests that names the event
 * omnibrowse-engagement-request and gives listeners the payload type IncomingEngagementRequest.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.IncomingEngagementRequest;
import com.zenrolix.androidsdk.omnibrowse.Omnibrowse;

public class OmnibrowseEngagementRequestEvent implements Omnibrowse.OmnibrowseEvent<IncomingEngagementRequest> {
    @Override
    public String getName() {
        return "omnibrowse-engagement-request";
    }

    @Override
    public Class<IncomingEngagementRequest> getType() {
        return IncomingEngagementRequest.class;
    }
}
