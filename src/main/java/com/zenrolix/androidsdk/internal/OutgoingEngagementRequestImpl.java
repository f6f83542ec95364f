/*
 * An outgoing engagement request, keyed by the id in OutgoingRequestData, that can be cancelled
 * through the engagement repository via MainThreadExecutor.runOnMain.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.OutgoingEngagementRequest;
import com.zenrolix.androidsdk.internal.engagement.EngagementApi;

import java.util.function.Consumer;

public class OutgoingEngagementRequestImpl extends EngagementRequestImpl implements OutgoingEngagementRequest {

    private OutgoingRequestData requestData;

    public OutgoingEngagementRequestImpl(OutgoingRequestData requestData,
                                         EngagementApi engagementRequestApi) {
        super(requestData.getRequestId(), engagementRequestApi);
        this.requestData = requestData;
    }

    @Override
    public void cancel() {
        // Cancels with no callback, so the outcome of the cancellation is not reported.
        cancel(null);
    }

    @Override
    public void cancel(final Consumer<GliaException> callback) {
        MainThreadExecutor.runOnMain(() -> performCancel(callback), callback);
    }

    private void performCancel(Consumer callback) {
        // The repository and the id both come from the superclass, which received
        // engagementRequestApi and the request id in the constructor.
        getEngagementRepository().cancelEngagement(getId(), callback);
    }
}
