/*
 * Adapts an EngagementRequestDetails into an IncomingEngagementRequest. The request id goes to the
 * superclass together with the engagement API, and the operator is read from the details. accept
 * and decline are posted through ThreadUtils.runOnMainThread to the engagement repository's accept
 * and decline calls for that id.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.IncomingEngagementRequest;
import com.zenrolix.androidsdk.Operator;
import com.zenrolix.androidsdk.VisitorContext;
import com.zenrolix.androidsdk.internal.engagement.EngagementApi;

import java.util.function.Consumer;

/**
 * Implementation of {@link IncomingEngagementRequest}.
 */
public class IncomingEngagementRequestImpl extends AbstractEngagementRequest implements IncomingEngagementRequest {


    private final EngagementRequestDetails request;

    public IncomingEngagementRequestImpl(EngagementRequestDetails request, EngagementApi engagementApi) {
        super(request.getRequestId(), engagementApi);
        this.request = request;
    }

    @Override
    public Operator getOperator() {
        return request.getOperator();
    }

    @Override
    public void accept(VisitorContext visitorContext, Consumer<GliaException> completion) {
        // The same completion consumer is given both to runOnMainThread and to the repository
        // call.
        ThreadUtils.runOnMainThread(() -> acceptRequest(visitorContext, completion), completion);
    }

    @Override
    public void decline(Consumer<GliaException> completion) {
        ThreadUtils.runOnMainThread(() -> declineRequest(completion), completion);
    }

    private void acceptRequest(VisitorContext visitorContext, Consumer<GliaException> completion) {
        getEngagementRepository().acceptEngagement(getId(), visitorContext, completion);
    }

    private void declineRequest(Consumer<GliaException> completion) {
        getEngagementRepository().declineEngagement(getId(), completion);
    }
}
