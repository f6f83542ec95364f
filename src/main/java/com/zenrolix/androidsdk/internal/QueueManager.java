/*
 * Front for queue operations: it lists queues through QueueApi, enqueues a visitor, cancels
 * tickets, and exposes the visitor's current ticket and queue updates. enqueue runs local input
 * checks first, then fetches site info, then gets an auth token from VisitorEventsRepository, and
 * only then calls QueueApi.createEngagement. removeTicket follows the same path but skips the site
 * info step. Failures at any step are reported through the Consumer<GliaException> callback when
 * it is non-null, and are otherwise dropped. The ticket stream is built once in the constructor
 * from EngagementApi, while queue watching is delegated to QueueStateManager.
 */
package com.zenrolix.androidsdk.internal;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.VisitorContext;
import com.zenrolix.androidsdk.comms.EngagementOptions;
import com.zenrolix.androidsdk.comms.MediaDirection;
import com.zenrolix.androidsdk.fcm.PushNotificationEvent;
import com.zenrolix.androidsdk.internal.engagement.EngagementApi;
import com.zenrolix.androidsdk.internal.rest.QueueApi;
import com.zenrolix.androidsdk.queuing.Queue;
import com.zenrolix.androidsdk.queuing.QueueTicket;
import com.zenrolix.androidsdk.site.SiteInfo;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Consumer;

/**
 * Manages queues and queue tickets.
 * <p/>
 * The visitor's current ticket can be observed via {@link #getTicketObservable()}
 * <p/>
 * Dependencies:
 * <ul>
 * <li>{@link CoreComponents}</li>
 * <li>{@link SiteInfoRepository}</li>
 * <li>{@link VisitorEventsRepository}</li>
 * <li>{@link QueueApi}</li>
 * <li>{@link QueueStateManager}</li>
 * </ul>
 */
public class QueueManager {
    private VisitorEventsRepository connectionManager;
    private SiteInfoRepository siteInfoProvider;
    private QueueApi queueRestClient;
    private io.reactivex.Observable<QueueTicket> ticketObservable;
    private QueueStateManager queueService;

    /**
     * Marker that firstOpenTicket produces when no ticket is open. isTicketEvent returns false for
     * it, and it is private, so no outside object can equal it.
     */
    private static final Object NO_VALUE = new Object();

    /**
     * Pulls every dependency from CoreComponents and builds a QueueStateManager from the visitor
     * state stream.
     */
    public QueueManager(CoreComponents coreComponents) {
        this(coreComponents.getConnectionManager(),
            coreComponents.getSiteInfoProvider(),
            coreComponents.getQueueRestClient(),
            coreComponents.getEngagementManager(),
            new QueueStateManager(coreComponents.observeVisitorState())
        );
    }

    @VisibleForTesting
    public QueueManager(VisitorEventsRepository connectionManager, SiteInfoRepository siteInfoProvider,
                 QueueApi queueRestClient, EngagementApi engagementApi, QueueStateManager queueService) {
        this.connectionManager = connectionManager;
        this.siteInfoProvider = siteInfoProvider;
        this.queueRestClient = queueRestClient;
        // createTicketStream only reads engagementApi, so it is safe to call before queueService
        // is assigned.
        this.ticketObservable = createTicketStream(engagementApi);
        this.queueService = queueService;
    }

    public void getQueues(RequestCallback<Queue[]> use) {
        queueRestClient.getQueues(use);
    }

    /**
     * Checks run in order: queue id, context, media type, then the one-way direction rule. The
     * first failing check reports INVALID_INPUT and returns before any site info or token request.
     * For example, ONE_WAY with AUDIO fails with a message naming AUDIO, while ONE_WAY with VIDEO
     * passes on to fetchSiteInfo.
     */
    @SuppressLint("CheckResult")
    public void enqueue(String queueId, Engagement.MediaType mediaType, VisitorContext context,
                        @Nullable EngagementOptions options, @Nullable String userInfo,
                        @Nullable Collection<PushNotificationEvent> notificationEvents,
                        Consumer<GliaException> use) {
        if(!QueueIdValidator.isValid(queueId)) {
            GliaException ex = new GliaException("Invalid queue ID value", GliaException.Cause.INVALID_INPUT);

            if (use != null) {
                use.accept(ex);
            }
            return;
        }
        if (context == null) {
            final String errorMsg="Invalid "+VisitorContext.class.getSimpleName();
            GliaException ex = new GliaException(errorMsg, GliaException.Cause.INVALID_INPUT);

            if (use != null) {
                use.accept(ex);
            }
            return;
        }

        if (mediaType == null || mediaType == Engagement.MediaType.UNKNOWN) {
            final String errorMsg="Invalid "+ Engagement.MediaType.class.getSimpleName();
            GliaException ex = new GliaException(errorMsg, GliaException.Cause.INVALID_INPUT);

            if (use != null) {
                use.accept(ex);
            }
            return;
        }

        // Only ONE_WAY is restricted, and only to VIDEO; a null options object or any other
        // direction skips this check.
        if (options != null && options.mediaDirection == MediaDirection.ONE_WAY) {
            if (mediaType != Engagement.MediaType.VIDEO) {
                GliaException ex = new GliaException("The EngagementOptions.mediaDirection should not be set when the media type is " + mediaType, GliaException.Cause.INVALID_INPUT);
                if (use != null) {
                    use.accept(ex);
                }
                return;
            }
        }

        siteInfoProvider.fetchSiteInfo((SiteInfo siteInfo, GliaException ex) -> {
            onSiteInfo(context, queueId, mediaType, options, userInfo, notificationEvents, use, siteInfo, ex);
        });
    }

    /**
     * A site info error is only logged, not reported to the callback, and the flow still goes on
     * to request the auth token.
     */
    private void onSiteInfo(VisitorContext context, String queueId, Engagement.MediaType mediaType, @Nullable EngagementOptions options, @Nullable String userInfo, @Nullable Collection<PushNotificationEvent> notificationEvents, Consumer<GliaException> use, SiteInfo siteInfo, GliaException ex) {
        if (ex != null) {
            GliaLog.error("Glia:QueueManager", ex.getMessage(), ex);
        }

        // The first lambda receives the AuthToken and continues the enqueue; the second receives a
        // Throwable and reports it through the callback.
        connectionManager.getAuthToken()
            .j(authToken -> enqueueWithSession(context, queueId, mediaType, options, userInfo, notificationEvents, use, authToken),
                e -> logAndNotifyError(use, e));
    }

    /**
     * GliaException.from converts the Throwable so the callback always receives a GliaException.
     */
    private static void logAndNotifyError(Consumer<GliaException> use, Throwable e) {
        GliaLog.error("Glia:QueueManager", e.getMessage(), e);
        if (use != null) {
            use.accept(GliaException.from(e));
        }
    }

    private void enqueueWithSession(VisitorContext context, String queueId, Engagement.MediaType mediaType,
                                    @Nullable EngagementOptions options, @Nullable String userInfo,
                                    @Nullable Collection<PushNotificationEvent> notificationEvents,
                                    Consumer<GliaException> use, AuthToken token) {
        queueRestClient.createEngagement(token, context, queueId, mediaType, options, userInfo, notificationEvents, use);
    }

    public void removeTicket(QueueTicket ticket, Consumer<GliaException> use) {
        removeTicket(ticket.getId(), use);
    }

    @SuppressLint("CheckResult")
    public void removeTicket(String queueTicketId, Consumer<GliaException> use) {
        // The null check comes first so that isValid is never given a null id; a null or invalid
        // id reports INVALID_INPUT without requesting a token.
        if(queueTicketId == null || !QueueIdValidator.isValid(queueTicketId)) {
            GliaException ex = new GliaException("Invalid Queued Ticket ID value", GliaException.Cause.INVALID_INPUT);

            if (use != null) {
                use.accept(ex);
            }
            return;
        }

        connectionManager.getAuthToken()
            .j(authToken -> removeTicketWithSession(queueTicketId, use, authToken),
                throwable -> notifyError(use, throwable));
    }

    private void removeTicketWithSession(String queueTicketId, Consumer<GliaException> use, AuthToken token) {
        queueRestClient.cancelQueueTicket(token, queueTicketId, use);
    }

    private static void notifyError(Consumer<GliaException> use, Throwable throwable) {
        GliaLog.error("Glia:QueueManager", throwable.getMessage(), throwable);
        if (use != null) {
            use.accept(GliaException.from(throwable));
        }
    }

    // Follows the first open ticket (or NO_VALUE when there is none), distinct by request id
    private io.reactivex.Observable<QueueTicket> createTicketStream(EngagementApi engagementApi) {
        // q is keyed on unwrapTicket's result, which is a request id for a ticket state and
        // NO_VALUE itself otherwise.
        final km.a_2 sdk = engagementApi
            .getQueueTickets()
            .k0(arr -> firstOpenTicket(arr))
            .q(p1 -> unwrapTicket(p1))
            .U(1);

        // B0 is called once here, during construction, on the shared stage, and the Observable
        // returned below is built on that same stage.
        sdk.B0();

        return sdk
            .A(QueueManager::isTicketEvent)
            .L(this::toQueueTicket)
            .f(QueueTicket.class);
    }

    /**
     * Picks the first state in array order whose isTerminal is false, or NO_VALUE if there is
     * none. For example, [terminal A, open B, open C] gives B, and an empty array gives NO_VALUE.
     */
    private io.reactivex.Observable<Object> firstOpenTicket(EngagementRequestState[] ticketState) {
        EngagementRequestState openTicket = Arrays.stream(ticketState)
            .filter(QueueManager::isOpen)
            .findFirst()
            .orElse(null);
        if (openTicket == null) {
            return io.reactivex.Observable.K(NO_VALUE);
        } else {
            return io.reactivex.Observable.K(openTicket);
        }
    }
    private static boolean isOpen(EngagementRequestState t) {
        return !t.isTerminal();
    }

    private static Object unwrapTicket(Object p1) {
        if (p1 instanceof EngagementRequestState) {
            return ((EngagementRequestState) p1).getRequestId();
        }
        return p1;
    }

    private static boolean isTicketEvent(Object o) {
        return o instanceof EngagementRequestState;
    }

    /**
     * Only ever receives EngagementRequestState values, because isTicketEvent runs before it. It
     * passes this manager to QueueTicket along with the request id.
     */
    private Object toQueueTicket(Object o) {
        return new QueueTicket(((EngagementRequestState) o).getRequestId(), this);
    }

    public io.reactivex.Observable<QueueTicket> getTicketObservable() {
        return ticketObservable;
    }

    /**
     * Both queue lookups are delegated to QueueStateManager; this class offers no way to stop
     * watching or to remove a listener.
     */
    public void getQueuesByIds(String[] ids, Consumer<GliaException> noConnection, Consumer<Queue> queuesStream) {
        queueService.watchQueues(ids, noConnection, queuesStream);
    }

    public void getAllQueues(Consumer<Queue> queuesStream) {
        queueService.addListener(queuesStream);
    }
}
