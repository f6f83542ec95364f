/*
 * Identifies omnicore queue ticket events by the name "omnicore-queue-ticket" and declares
 * QueueTicket as their payload type.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.Glia;
import com.zenrolix.androidsdk.queuing.QueueTicket;

public class QueueTicketEvent implements Glia.OmnicoreEvent<com.zenrolix.androidsdk.queuing.QueueTicket> {
    @Override
    public String getName() {
        return "omnicore-queue-ticket";
    }

    @Override
    public Class<QueueTicket> getType() {
        return QueueTicket.class;
    }
}
