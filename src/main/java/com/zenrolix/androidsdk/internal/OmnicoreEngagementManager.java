/*
 * Turns engagement data from CoreComponents into OmnicoreEngagement objects and publishes them,
 * along with queue tickets, as named events that callers subscribe to. Only data whose platform is
 * "omnicore" is used. Each item first gets the site's default operator picture when required, then
 * becomes an engagement paired with an end signal built around a private SENTINEL. isNotSentinel
 * filters SENTINEL out before engagements reach listeners.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.Glia;
import com.zenrolix.androidsdk.omnicore.OmnicoreEngagement;
import com.zenrolix.androidsdk.site.SiteInfo;

import java.util.function.Consumer;

/**
 * Manages the lifecycle of {@link OmnicoreEngagement} instances
 */
public class OmnicoreEngagementManager {
    /**
     * Identity marker: isNotSentinel compares references, so no engagement can be mistaken for it.
     */
    private static final Object SENTINEL = new Object();

    private io.reactivex.Observable<OmnicoreEngagement> engagementObservable;
    private UrlProvider config;
    private CoreComponents coreProvider;
    private final ObservableToEventEmitterAdapter eventBus;



    public OmnicoreEngagementManager(UrlProvider config, CoreComponents coreProvider, QueueManager queueTicketManager) {
        this.config = config;
        this.coreProvider = coreProvider;
        // Must be built before the adapter proxies it under the ENGAGEMENT event name.
        this.engagementObservable = createEngagementStream();
        this.eventBus = new ObservableToEventEmitterAdapter();
        eventBus.proxyEvent(Glia.Events.ENGAGEMENT.getName(), engagementObservable);
        eventBus.proxyEvent(Glia.Events.QUEUE_TICKET.getName(), queueTicketManager.getTicketObservable());
    }

    private io.reactivex.Observable<OmnicoreEngagement> createEngagementStream() {
        // The platform comparison is exact and case-sensitive; for example, "Omnicore" is dropped.
        km.a_2 shared = coreProvider.getEngagementManager().getEngagements()
                .A(engagementData -> engagementData.getPlatform().equals("omnicore"))
                .L(this::applyDefaultOperatorPicture)
                .L(this::createEngagement)
                .k0(OmnicoreEngagementManager::combineWithEndSignal)
                .U(1);
        shared.B0();
        return shared
                .A(OmnicoreEngagementManager::isNotSentinel)
                .f(OmnicoreEngagement.class);
    }

    @VisibleForTesting
    @NonNull
    public EngagementData applyDefaultOperatorPicture(@NonNull EngagementData engagementData) {
        SiteInfo siteInfo = coreProvider.getSiteInfoProvider().getSiteInfo();
        // Nothing changes when there is no site info or no default picture. Otherwise the default
        // URL replaces the operator's when the site always wants it or the operator has no
        // picture; for example, with the flag off and an operator picture present, the data is
        // untouched. The same instance is returned either way.
        if (siteInfo != null && siteInfo.getDefaultOperatorPicture() != null) {
            if (siteInfo.isAlwaysUseDefaultOperatorPicture() ||
                    !engagementData.getOperator().getOptionalPictureUrl().isPresent()) {
                siteInfo.getDefaultOperatorPicture().getURL().ifPresent(engagementData::setOperatorChannelUrl);
            }
        }
        return engagementData;
    }

    private static io.reactivex.ObservableSource combineWithEndSignal(OmnicoreEngagement engagement) {
        return io.reactivex.Observable.M(
                io.reactivex.Observable.K(engagement),
                createEndSignal(engagement)
        );
    }

    private static boolean isNotSentinel(Object x) {
        return x != SENTINEL;
    }

    private static io.reactivex.Observable<Object> createEndSignal(OmnicoreEngagement engagement) {
        return io.reactivex.Completable
                .g(emitter -> bindEndEvent(engagement, emitter))
                .q(SENTINEL)
                .m();
    }

    private static void bindEndEvent(OmnicoreEngagement engagement, io.reactivex.CompletableEmitter emitter) {
        // Hooks the engagement's END event to the emitter of the Completable built in
        // createEndSignal.
        engagement.on(Engagement.Events.END, emitter::d);
    }

    private OmnicoreEngagement createEngagement(EngagementData ed) {
        return new OmnicoreEngagement(ed, config, coreProvider);
    }

    public <T> void addListener(Glia.OmnicoreEvent<T> event, Consumer<T> consumer) {
        // Subscriptions are keyed by the event's name and also pass its type, while removeListener
        // matches on the name and the consumer.
        this.eventBus.subscribe(event.getName(), event.getType(), consumer);
    }

    public <T> void removeListener(Glia.OmnicoreEvent<T> event, Consumer<T> consumer) {
        this.eventBus.unsubscribe(event.getName(), consumer);
    }

    public <T> void clearListeners(Glia.OmnicoreEvent<T> event) {
        this.eventBus.unsubscribeAll(event.getName());
    }
}
