/*
 * Builds the SDK's shared internal services once, from a UrlProvider, a lifecycle manager and a
 * push notifications object, and hands out those same instances through getters and observe
 * methods. The constructor's order is a dependency chain: ApiClient feeds SiteTokenManager, whose
 * single instance is shared by SiteInfoRepository and VisitorManager. TokenAuthenticator, built on
 * VisitorManager, yields visitorState, which VisitorEventsRepository takes. The event stream is
 * derived from that repository, and both it and visitorState go into EngagementApi. All fields are
 * final, so every caller of a getter receives the objects created here.
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.internal.engagement.EngagementApi;
import com.zenrolix.androidsdk.internal.rest.ApiClient;
import com.zenrolix.androidsdk.internal.rest.QueueApi;
import com.zenrolix.androidsdk.internal.rest.RestRequests;
import com.zenrolix.androidsdk.internal.rest.SurveyApi;

import org.json.JSONObject;

public class CoreComponents {
    @NonNull
    private final AppLifecycleManager appLifecycle;
    @NonNull
    private final VisitorEventsRepository connectionManager;
    @NonNull
    private final PermissionRequester visitorHolder;
    @NonNull
    private final io.reactivex.Observable<PubSubClient> visitorState;
    @NonNull
    private final io.reactivex.Observable<JSONObject> eventStream;
    @NonNull
    private final ApiClient apiClient;
    @NonNull
    private final SiteInfoRepository siteInfoProvider;
    @NonNull
    private final QueueApi queueRestClient;
    @NonNull
    private final EngagementApi engagementApi;
    @NonNull
    private final RestRequests omnibrowseRestClient;
    @NonNull
    private final SurveyApi mediaRestClient;

    /**
     * appLifecycle is passed to VisitorManager and TokenAuthenticator and also backs
     * observeLifecycle, observeEngagementState and observeActivity, so all of these read from one
     * lifecycle source.
     */
    public CoreComponents(@NonNull UrlProvider urlProvider, AppLifecycleManager appLifecycle, @NonNull PushNotificationsImpl pushNotifications) {
        this.appLifecycle = appLifecycle;
        this.apiClient = new ApiClient(urlProvider);
        // One SiteTokenManager is created and given to both SiteInfoRepository and VisitorManager,
        // so both work from the same token state.
        SiteTokenManager siteTokenManager = new SiteTokenManager(urlProvider, apiClient);
        this.siteInfoProvider = new SiteInfoRepository(siteTokenManager, apiClient, urlProvider);

        VisitorManager visitorManager = new VisitorManager(urlProvider,
            appLifecycle,
            siteTokenManager,
            pushNotifications);
        TokenAuthenticator tokenAuthenticator = new TokenAuthenticator(urlProvider,
            visitorManager,
            appLifecycle);
        // visitorState has to exist before VisitorEventsRepository is built, because the
        // repository takes it as a constructor argument.
        this.visitorState = tokenAuthenticator.observeChatConnection();
        this.connectionManager = new VisitorEventsRepository(
            visitorManager, this.visitorState);
        // connectionManager must already be assigned here, since the event stream is derived from
        // it, and the stream in turn is needed by EngagementApi on the next line.
        this.eventStream = createEventStream(connectionManager);
        this.engagementApi = new EngagementApi(
            this.eventStream,
            this.visitorState,
            this.connectionManager,
            urlProvider);
        this.queueRestClient = new QueueApi(urlProvider);
        this.visitorHolder = new PermissionRequester();
        this.omnibrowseRestClient = new RestRequests(urlProvider);
        this.mediaRestClient = new SurveyApi(
            this.connectionManager, urlProvider);
    }

    /**
     * Applies U(1) to the repository's observeEvents result and calls B0 on it before returning.
     * Because this runs inside the constructor, B0 has been called before any caller can obtain
     * the stream through EngagementApi.
     */
    private static io.reactivex.Observable<JSONObject> createEventStream(VisitorEventsRepository connectionManager) {
        final km.a_2<JSONObject> sdk = connectionManager
            .observeEvents()
            .U(1);

        sdk.B0();

        return sdk;
    }

    @NonNull
    public io.reactivex.Observable<AppLifecycle.State> observeLifecycle() {
        return appLifecycle.getBackgrounded();
    }

    public AppLifecycleManager getAppLifecycle() {
        return appLifecycle;
    }

    public EngagementApi getEngagementManager() {
        return engagementApi;
    }
    /**
     * Returns the lifecycle manager's connection-state stream, not anything derived from
     * EngagementApi.
     */
    @NonNull
    public io.reactivex.Observable<NetworkMonitor.ConnectionState> observeEngagementState() {
        return appLifecycle.observeConnectionState();
    }

    public PermissionRequester getVisitorHolder() {
        return visitorHolder;
    }

    public io.reactivex.Observable<PubSubClient> observeVisitorState() {
        return visitorState;
    }

    public QueueApi getQueueRestClient() {
        return queueRestClient;
    }

    public SiteInfoRepository getSiteInfoProvider() {
        return siteInfoProvider;
    }

    @NonNull
    public SurveyApi getMediaRestClient() {
        return mediaRestClient;
    }

    @NonNull
    public io.reactivex.Observable<Activity> observeActivity() {
        return appLifecycle.getCurrentActivity();
    }

    public RestRequests getOmnibrowseRestClient() {
        return omnibrowseRestClient;
    }

    public VisitorEventsRepository getConnectionManager() {
        return connectionManager;
    }
}
