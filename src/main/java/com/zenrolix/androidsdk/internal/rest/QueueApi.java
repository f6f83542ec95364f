/*
 * Wraps the queue REST calls: listing a site's queues, creating a queue ticket that starts an
 * engagement, and deleting a ticket. Each call builds an Authorization header, enqueues a Retrofit
 * call on the primary configuration and passes the outcome through a ResponseHandler. Listing uses
 * the application token, and ticket calls use the visitor's bearer token. Ticket calls report
 * through one consumer that receives null on success and an exception on failure. A shared error
 * mapper turns HTTP 422 bodies into queue-closed, queue-full or invalid-input causes.
 */
package com.zenrolix.androidsdk.internal.rest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.VisitorContext;
import com.zenrolix.androidsdk.comms.EngagementOptions;
import com.zenrolix.androidsdk.comms.MediaDirection;
import com.zenrolix.androidsdk.fcm.PushNotificationEvent;
import com.zenrolix.androidsdk.internal.AuthToken;
import com.zenrolix.androidsdk.internal.EngagementRequest2;
import com.zenrolix.androidsdk.internal.ErrorFactory;
import com.zenrolix.androidsdk.internal.GliaLog;
import com.zenrolix.androidsdk.internal.MediaOptions;
import com.zenrolix.androidsdk.internal.NetworkConfig;
import com.zenrolix.androidsdk.internal.PushNotificationBuilder;
import com.zenrolix.androidsdk.internal.QueueListResponse;
import com.zenrolix.androidsdk.internal.UrlProvider;
import com.zenrolix.androidsdk.internal.WebhookRegistration;
import com.zenrolix.androidsdk.queuing.Queue;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import okhttp3.ResponseBody;
import retrofit2.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public class QueueApi {
    private final RestApi api;
    private final UrlProvider provider;

    public QueueApi(UrlProvider urlProvider) {
        provider = urlProvider;
        api = NetworkConfig.createPrimaryRetrofit(urlProvider)
                .create(RestApi.class);
    }

    /**
     * Lists the queues of the configured site using the application token, not a visitor token.
     * The callback gets the queue array or an exception.
     */
    public void getQueues(RequestCallback<Queue[]> callback) {
        String authorizationHeader = "ApplicationToken " + provider.getConfig().getAppToken();
        api.getQueues(authorizationHeader, provider.getConfig().getSiteId())
                .enqueue(createQueuesCallback(callback));
    }

    private Callback<QueueListResponse> createQueuesCallback(RequestCallback<Queue[]> callback) {

        // The 422 mapper is tried before the default status table. The converter unwraps the queue
        // array from the list response, and the same callback receives both outcomes.
        final ResponseHandler<QueueListResponse, Queue[]> responseHandler = ResponseHandler.create(QueueListResponse.class, Queue[].class)
                .addErrorMap(getErrorMapper())
                .convertResult(QueueListResponse::getQueues)
                .onError(callback)
                .onSuccess(callback);

        return responseHandler.createRetrofitCallback();
    }

    public void createEngagement(AuthToken authToken, VisitorContext context,
            String queueId, Engagement.MediaType mediaType, @Nullable EngagementOptions engagementOptions,
            @Nullable String deviceToken,
            @Nullable Collection<PushNotificationEvent> pushNotificationEvent,
            Consumer<GliaException> completion) {
        // Production entry point: supplies a new push notification builder and delegates to the
        // overload below, which tests can call with their own builder.
        createEngagement(authToken, context, queueId, mediaType, engagementOptions, deviceToken,
                pushNotificationEvent, new PushNotificationBuilder(), completion);
    }

    @VisibleForTesting
    public void createEngagement(AuthToken authToken,
            VisitorContext context, String queueId,
            Engagement.MediaType mediaType,
            @Nullable EngagementOptions engagementOptions,
            @Nullable String deviceToken,
            @Nullable Collection<PushNotificationEvent> pushNotificationEvent,
            @NonNull PushNotificationBuilder pushNotificationBuilder,
            Consumer<GliaException> completion) {
        // Media options are sent only when a direction other than NONE is set; with no options or
        // no direction the request carries null. For example, ONE_WAY yields MediaOptions(true),
        // and any other direction yields MediaOptions(false).
        MediaOptions mediaOptions = Optional.ofNullable(engagementOptions)
                .filter(QueueApi::hasMediaDirection)
                .map(QueueApi::createMediaOptions)
                .orElse(null);

        // Webhook registrations for push notifications come from the visitor's access token, the
        // optional device token and the optional event set.
        List<WebhookRegistration> notificationsList =
                pushNotificationBuilder.setAuthToken(authToken.getAccessToken())
                        .setDeviceToken(deviceToken)
                        .setEvents(pushNotificationEvent)
                        .buildNotificationsWithDefaults();

        // The ticket targets exactly one queue, wrapped in a single-element list, under the
        // configured site id.
        EngagementRequest2 requestBody = new EngagementRequest2(
                provider.getConfig().getSiteId(),
                Collections.singletonList(queueId),
                mediaType,
                context,
                mediaOptions,
                notificationsList
        );

        String authorizationHeader = "Bearer " + authToken.getAccessToken();

        api.createQueueTicket(authorizationHeader, requestBody)
                .enqueue(createTicketCallback(completion));
    }

    /**
     * True only for a non-null direction other than NONE. Null options have already been filtered
     * out by the Optional chain.
     */
    private static boolean hasMediaDirection(EngagementOptions engagementOptions) {
        return engagementOptions.mediaDirection != null
                && engagementOptions.mediaDirection != MediaDirection.NONE;
    }

    private static MediaOptions createMediaOptions(EngagementOptions options) {
        return new MediaOptions(options.mediaDirection == MediaDirection.ONE_WAY);
    }

    /**
     * The ticket body carries nothing the caller needs, so success maps to null, which the
     * completion consumer treats as no error.
     */
    private static GliaException mapTicketResult(ResponseBody response) {
        return null;
    }

    /**
     * Deletes a queue ticket by id with the visitor bearer token. The outcome is reported as for
     * ticket creation, with null meaning success.
     */
    public void cancelQueueTicket(AuthToken authToken, String ticketId, Consumer<GliaException> completion) {
        String authorizationHeader = "Bearer " + authToken.getAccessToken();
        api.deleteQueueTicket(authorizationHeader, ticketId).enqueue(createTicketCallback(completion));
    }

    /**
     * A 409 status maps to ALREADY_QUEUED through the status table. The 422 mapper added next
     * still runs before that table, because addErrorMap(ErrorFactory) inserts at the front. The
     * completion consumer is both the error and the success sink, so on success it receives the
     * converted null.
     */
    private Callback<ResponseBody> createTicketCallback(@Nullable Consumer<GliaException> completion) {
        return ResponseHandler.create()
                .addErrorMap(409, GliaException.Cause.ALREADY_QUEUED)
                .addErrorMap(getErrorMapper())
                .onError(completion)
                .onSuccess(completion)
                .convertResult(QueueApi::mapTicketResult)
                .createRetrofitCallback();
    }

    /**
     * Builds a new error factory that handles only HTTP 422. For every other code it returns null,
     * so the handler falls through to its next mapper.
     */
    @VisibleForTesting
    public ErrorFactory getErrorMapper() {

        class ErrorMapper implements ErrorFactory {

            private static final String TAG = "Glia:QueueApi";

            private static final int ERROR_CODE = 422;
            private static final String ERROR_QUEUE_CLOSED = "Queue is closed";
            private static final String ERROR_QUEUE_FULL = "Queue is full";
            private static final String ERROR_DETAILS = "details";

            @Override
            public GliaException create(String serverErrorMessage, int serverCode) {
                // For 422 the body is parsed as JSON, and its details string picks the cause. For
                // example, details "Queue is full" gives QUEUE_FULL.
                if (serverCode == ERROR_CODE) {
                    try {
                        String details = null;
                        // A null body skips parsing and leaves details null, so neither match
                        // succeeds and INVALID_INPUT is returned.
                        if (serverErrorMessage != null) {
                            details = new JSONObject(serverErrorMessage).getString(ERROR_DETAILS);
                        }

                        if (ERROR_QUEUE_CLOSED.equals(details)) {
                            return new GliaException(serverErrorMessage, GliaException.Cause.QUEUE_CLOSED);
                        } else if (ERROR_QUEUE_FULL.equals(details)) {
                            return new GliaException(serverErrorMessage, GliaException.Cause.QUEUE_FULL);
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON, or has no details key, is logged and still
                        // yields INVALID_INPUT below.
                        GliaLog.error(TAG, "#getErrorMapper:detailMessage is missing", e);
                    }
                    // Any unrecognized details value also ends here.
                    return new GliaException(serverErrorMessage, GliaException.Cause.INVALID_INPUT);
                }

                return null;
            }
        }

        return new ErrorMapper();
    }
}
