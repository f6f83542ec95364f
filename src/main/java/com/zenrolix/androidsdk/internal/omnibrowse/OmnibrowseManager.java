/*
 * Exposes omnibrowse engagements as named events. The constructor builds two observable streams
 * once and registers them with an ObservableToEventEmitterAdapter, and on and off add or remove
 * listeners on that adapter by event name. One stream carries incoming "proactive" engagement
 * requests and the other the current engagement, and each keeps only data whose platform is
 * "omnibrowse". getVisitorCode stands apart: it gets an auth token from the connection manager,
 * calls the visitor-code REST endpoint, and reports the outcome to a RequestCallback.
 */
package com.zenrolix.androidsdk.internal.omnibrowse;

import android.annotation.SuppressLint;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.IncomingEngagementRequest;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.internal.AuthToken;
import com.zenrolix.androidsdk.internal.CoreComponents;
import com.zenrolix.androidsdk.internal.EngagementData;
import com.zenrolix.androidsdk.internal.GliaLog;
import com.zenrolix.androidsdk.internal.IncomingEngagementRequestImpl;
import com.zenrolix.androidsdk.internal.ObservableToEventEmitterAdapter;
import com.zenrolix.androidsdk.internal.RetrofitFactory;
import com.zenrolix.androidsdk.internal.UrlProvider;
import com.zenrolix.androidsdk.internal.VisitorCodeApi;
import com.zenrolix.androidsdk.internal.engagement.EngagementApi;
import com.zenrolix.androidsdk.internal.rest.ResponseHandler;
import com.zenrolix.androidsdk.omnibrowse.Omnibrowse;
import com.zenrolix.androidsdk.omnibrowse.OmnibrowseEngagement;
import com.zenrolix.androidsdk.omnibrowse.VisitorCode;

import java.util.function.Consumer;

import km.a_2;

import mx.d;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class OmnibrowseManager implements Omnibrowse {
    private static final String TAG = "Glia:OmniBrowse";

    // Placeholder emitted when an engagement ends; filtered out before delivery
    private static final Object IGNORE = new Object();
    private CoreComponents apiDeps;
    private UrlProvider environment;
    private final ObservableToEventEmitterAdapter eventProxy;

    private Observable<OmnibrowseEngagement> engagementObservable;
    private Observable<IncomingEngagementRequest> engagementRequestObservable;

    public OmnibrowseManager(UrlProvider environment, CoreComponents apiDeps) {
        this.environment = environment;
        this.apiDeps = apiDeps;

        // apiDeps and environment are assigned before the streams are built. The engagement stream
        // reads apiDeps at once, and buidlOmnibrowseEngagement reads both fields later, whenever
        // engagement data arrives.
        engagementRequestObservable = createIncomingRequestObservable(apiDeps.getEngagementManager());
        engagementObservable = createEngagementObservable();

        this.eventProxy = new ObservableToEventEmitterAdapter();
        eventProxy.proxyEvent(Events.ENGAGEMENT_REQUEST.getName(), engagementRequestObservable);
        eventProxy.proxyEvent(Events.ENGAGEMENT.getName(), engagementObservable);
    }

    private static Observable<Object> createEngagementEndObservable(OmnibrowseEngagement engagement) {
        // engagement.on links the engagement's END event to the emitter, and IGNORE is given to
        // the chain as its value. Typing the result as Observable<Object> lets it sit beside the
        // engagement itself in one stream.
        return Completable.g(emitter -> engagement.on(Engagement.Events.END, emitter::d)).q(IGNORE).m();
    }

    private Observable<OmnibrowseEngagement> createEngagementObservable() {
        // Each current engagement whose platform is "omnibrowse" is built with
        // buidlOmnibrowseEngagement. It is then placed in an inner Observable together with
        // createEngagementEndObservable for that same engagement, which is where the end marker
        // comes from.
        a_2 result = apiDeps.getEngagementManager().getCurrentEngagement()
                .A(data -> data.getPlatform().equals("omnibrowse"))
                .L(data -> buidlOmnibrowseEngagement(data))
                .k0(e -> io.reactivex.Observable.M(
                        io.reactivex.Observable.K(e),
                        createEngagementEndObservable(e)
                ))
                .U(1);
        result.B0();

        return result
                .A(e -> e != IGNORE)
                .f(OmnibrowseEngagement.class);
    }

    private Observable<IncomingEngagementRequest> createIncomingRequestObservable(EngagementApi engagementApi) {
        return engagementApi.fetchEngagements("proactive")
                .A(data -> data.getPlatform().equals("omnibrowse"))
                .L(data -> (IncomingEngagementRequest) new IncomingEngagementRequestImpl(data, engagementApi));
    }

    @Override
    @SuppressLint("CheckResult")
    public void getVisitorCode(RequestCallback<VisitorCode> callback) {
        // The first lambda starts the fetch with the token. The second logs the failure and calls
        // back with a null result and the converted exception.
        apiDeps.getConnectionManager().getAuthToken()
                .j(authToken -> fetchVisitorCode(authToken, callback), e -> {
                    GliaLog.error(TAG, e.getMessage(), e);
                    callback.onResult(null, GliaException.from(e));
                });
    }

    private void fetchVisitorCode(AuthToken authToken, RequestCallback<VisitorCode> callback) {
        // Sends the access token as a Bearer header, along with the configured site id and the
        // token's user id. The response goes to the handler built by handleVisitorCodeResponse.
        RetrofitFactory.createTertiaryRetrofit(environment)
                .b(VisitorCodeApi.class)
                .fetchVisitorCode("Bearer " + authToken.getAccessToken(), environment.getConfig().getSiteId(), authToken.getUserId())
                .C0(handleVisitorCodeResponse(callback));
    }

    private d<VisitorCode> handleVisitorCodeResponse(RequestCallback<VisitorCode> callback) {
        // The same callback is registered for both error and success, so it must cope with
        // receiving either a value or an exception.
        return ResponseHandler.<VisitorCode>create(VisitorCode.class)
                .onError(callback)
                .onSuccess(callback)
                .createRetrofitCallback();
    }

    @Override
    public <T> void off(OmnibrowseEvent<T> event, Consumer<T> listener) {
        // Listeners are kept under the event's name on the shared adapter. This overload removes
        // only the given listener, while the one-argument off removes every listener under that
        // name.
        eventProxy.unsubscribe(event.getName(), listener);
    }

    @Override
    public <T> void off(OmnibrowseEvent<T> event) {
        eventProxy.unsubscribeAll(event.getName());
    }

    @Override
    public <T> void on(OmnibrowseEvent<T> event, Consumer<T> listener) {
        eventProxy.subscribe(event.getName(), event.getType(), listener);
    }

    private OmnibrowseEngagement buidlOmnibrowseEngagement(EngagementData data) {
        return new OmnibrowseEngagement(data, environment, apiDeps);
    }
}
