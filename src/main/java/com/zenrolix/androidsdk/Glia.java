package com.zenrolix.androidsdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.chat.AttachmentFile;
import com.zenrolix.androidsdk.chat.ChatMessage;
import com.zenrolix.androidsdk.comms.EngagementOptions;
import com.zenrolix.androidsdk.engagement.Survey;
import com.zenrolix.androidsdk.fcm.PushNotificationEvent;
import com.zenrolix.androidsdk.fcm.PushNotifications;
import com.zenrolix.androidsdk.internal.AppComponents;
import com.zenrolix.androidsdk.internal.AuthToken;
import com.zenrolix.androidsdk.internal.ChatImpl;
import com.zenrolix.androidsdk.internal.CoreComponents;
import com.zenrolix.androidsdk.internal.GliaLog;
import com.zenrolix.androidsdk.internal.LogUploader;
import com.zenrolix.androidsdk.internal.MainThreadExecutor;
import com.zenrolix.androidsdk.internal.OmnicoreEngagementEvent;
import com.zenrolix.androidsdk.internal.OmnicoreEngagementManager;
import com.zenrolix.androidsdk.internal.PushNotificationsImpl;
import com.zenrolix.androidsdk.internal.QueueIdValidator;
import com.zenrolix.androidsdk.internal.QueueManager;
import com.zenrolix.androidsdk.internal.QueueTicketEvent;
import com.zenrolix.androidsdk.internal.RegionConfigFactory;
import com.zenrolix.androidsdk.internal.StackTraces;
import com.zenrolix.androidsdk.internal.UrlProvider;
import com.zenrolix.androidsdk.internal.VisitorManager;
import com.zenrolix.androidsdk.internal.omnibrowse.OmnibrowseManager;
import com.zenrolix.androidsdk.omnibrowse.Omnibrowse;
import com.zenrolix.androidsdk.omnibrowse.OmnibrowseEngagement;
import com.zenrolix.androidsdk.omnicore.OmnicoreEngagement;
import com.zenrolix.androidsdk.queuing.Queue;
import com.zenrolix.androidsdk.site.SiteInfo;
import com.zenrolix.androidsdk.visitor.VisitorInfo;
import com.zenrolix.androidsdk.visitor.VisitorInfoUpdateRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

import nm.a_2;

import io.reactivex.ObservableSource;
import io.reactivex.Single;

/**
 * Public `facade` of the SDK with all user available actions
 */
@SuppressLint("ShouldUseStaticImport")
public class Glia {

    /**
     * Valid supported regions
     */
    private static final String[] supportedRegions = {"us", "eu", "beta", "acceptance", "test", "local"};
    /**
     * Confirms that init config is valid and SDK is now ready to use
     */
    private static volatile boolean initialized = false;

    /**
     * Push notification instances
     */
    private static volatile PushNotificationsImpl pushNotificationManager;

    /**
     * Holds the application passed to {@link #onAppCreate(Application)}.
     */
    private static AppComponents applicationHolder;
    /**
     * Internal components required for the SDK to work correctly.
     */
    private static CoreComponents sdkCore;
    /**
     * Public Omnibrowse API
     */
    public static Omnibrowse omnibrowse;
    /**
     * Manages queues and queue tickets.
     */
    private static QueueManager engagementManager;
    /**
     * Current Engagement, if there is one
     */
    private static Engagement currentEngagement;

    /*
     * Owns the listeners of the SDK level events and dispatches these events to them.
     */
    private static OmnicoreEngagementManager eventDispatcher;

    /**
     * Sets up logging for the given site
     *
     * @param provider       Contains site configuration
     * @param coreComponents internal components that provide the state observed by the log uploader
     */
    private static void registerSiteInfo(UrlProvider provider,
                                         CoreComponents coreComponents) {
        // The log uploader reads engagement state and lifecycle from the core, so this can only
        // run after sdkCore has been built in init.
        GliaLog.addWriter(new LogUploader(provider, coreComponents.observeEngagementState(), coreComponents.observeLifecycle()));
        // From here on every log line carries the site id as context. validateConfig has already
        // rejected an empty site id.
        GliaLog.setContext(Collections.singletonMap("siteId", provider.getConfig().getSiteId()));
    }

    /**
     * Public so tests can wire an Omnibrowse and a dispatcher without going through init.
     * Production code reaches it only from init.
     */
    @VisibleForTesting
    public static void bindEngagementEvents(Omnibrowse omnibrowse,
                                            OmnicoreEngagementManager omnicoreEngagementManager) {

        bindEvents(omnibrowse, omnicoreEngagementManager);
    }

    /**
     * Used as the END listener for every bound engagement. It sets null unconditionally, so END
     * from any bound engagement empties the slot, even if a newer engagement has replaced it.
     */
    private static void clearCurrentEngagement() {
        setCurrentEngagement((Engagement) null);
    }

    /**
     * Clear preferences related to the current visitor session
     */
    public static void clearVisitorSession() {
        // Only onAppCreate is required here. Stored chat messages and visitor preferences can be
        // wiped before init, while the lifecycle reset below waits until sdkCore exists.
        checkAppCreated();
        Context context = applicationHolder.getContext();

        ChatImpl.clearMessages(context);
        VisitorManager.clearPreferences(context);
        // The slot is not emptied here. It empties when the engagement fires END, and errors from
        // end are dropped by handleError.
        getCurrentEngagement().ifPresent(Glia::endEngagement);

        // sdkCore is only assigned inside init, so touching it before initialization would throw a
        // NullPointerException.
        if (isInitialized()) {
            sdkCore.getLifecycle().clear();
        }
    }

    /**
     * Provide access to visitor data that we have about current user
     *
     * @see VisitorInfo
     */
    private static void fetchVisitorInfo(RequestCallback callback) {
        // Assumes init has run, because sdkCore is null before that.
        sdkCore.getConnectionManager().fetchVisitor(callback);
    }

    /**
     * init can succeed once per process. Only setInitialized, used by tests, turns the flag back
     * off.
     */
    private static void checkNotInitialized() {
        if (isInitialized()) {
            throw new GliaException("Glia SDK is already initialized", GliaException.Cause.INVALID_INPUT);
        }
    }

    /**
     * Receives site and app configuration and builds all necessary components based on them.
     *
     * @param config has [siteId] [appToken] [Region] [RequestId] [Context]
     */
    public synchronized static void init(GliaConfig config) {
        // Both state checks and the config validation run before anything is assigned. A rejected
        // config therefore leaves the SDK uninitialized, and init can be retried.
        checkNotInitialized();
        checkAppCreated();

        validateConfig(config);
        // logError is registered before any component is built. Errors it receives are only
        // logged, never rethrown.
        setupErrorHandler();

        UrlProvider provider = RegionConfigFactory.createRegionConfig(config);
        // The core gets the same push manager instance created in onAppCreate, so the token and
        // events read later come from one object.
        sdkCore = new CoreComponents(provider, applicationHolder, getPushNotificationManagerInstance());

        registerSiteInfo(provider, sdkCore);
        // Init default push notification events
        Set<PushNotificationEvent> pushNotificationEvents = PushNotificationsImpl.defaultEvents(applicationHolder.getContext());
        // The default push events are subscribed before any engagement manager exists.
        Glia.getPushNotifications().subscribeTo(pushNotificationEvents);

        engagementManager = new QueueManager(sdkCore);
        omnibrowse = new OmnibrowseManager(provider, sdkCore);
        // The dispatcher must exist before bindEngagementEvents runs and before on/off are used.
        // Those methods call it without a null check.
        eventDispatcher = new OmnicoreEngagementManager(provider, sdkCore, engagementManager);

        bindEngagementEvents(omnibrowse, eventDispatcher);

        // Set last, so isInitialized turns true only once every component above exists.
        // onRequestPermissionsResult and clearVisitorSession depend on that.
        setInitialized(true);
    }

    /**
     * Subscribes to listen some event actions
     *
     * @param event    some SDK event, please see possible {@link OmnicoreEvent} values
     * @param listener callback that will be notified when event occurs
     * @param <T>      action object type, it's specific for each
     * @see Glia.Events for possible values
     */
    public static <T> void on(OmnicoreEvent<T> event, Consumer<T> listener) {
        // Calls off the main thread are rejected before the dispatcher is touched. The dispatcher
        // is null until init runs.
        MainThreadExecutor.assertMainThread();
        eventDispatcher.addListener(event, listener);
    }

    /**
     * Removes listener of this type from events
     *
     * @param event    some SDK event, please see possible {@link OmnicoreEvent} values
     * @param listener callback that will be notified when event occurs
     * @param <T>      action object type, it's specific for each
     * @see Glia.Events for possible values
     */
    public static <T> void off(OmnicoreEvent<T> event, Consumer<T> listener) {
        // Same main-thread rule as on(). It removes only this exact listener for the event.
        MainThreadExecutor.assertMainThread();
        eventDispatcher.removeListener(event, listener);
    }

    /**
     * Removes all listener with this event name from callback
     *
     * @param event some SDK event, please see possible {@link OmnicoreEvent} values
     * @param <T>   action object type, it's specific for each
     * @see Glia.Events for possible values
     */
    public static <T> void off(OmnicoreEvent<T> event) {
        // Same main-thread rule as on(). It drops every listener registered for the event.
        MainThreadExecutor.assertMainThread();
        eventDispatcher.clearListeners(event);
    }

    /**
     * First method to be called
     * Injects Android components required for the SDK to build its core dependencies.
     *
     * @param application should be provided within Application.onCreate()
     */
    public static synchronized void onAppCreate(Application application) {
        // The checks run in order: null argument, then call site, then repeat call. A second call
        // from the right place therefore fails only on the last check.
        if (application == null) {
            throw new GliaException("Application argument cannot be null", GliaException.Cause.INVALID_INPUT);
        }
        // getBaseContext is null until the Application is attached. The stack check requires a
        // frame from onCreate of the app's declared Application class.
        if (application.getBaseContext() == null || (!StackTraces.isCalledFromStack(application.getApplicationInfo().className,
                "onCreate", false))) {
            throw new GliaException("Glia.onAppCreate() should be called from Application#onCreate", GliaException.Cause.INVALID_INPUT);
        }
        // applicationHolder is never reset, so this method succeeds at most once per process.
        if (applicationHolder != null) {
            throw new GliaException("Glia.onAppCreate() should not be called more then once", GliaException.Cause.INVALID_INPUT);
        }

        applicationHolder = new AppComponents(application);
        // Push setup needs the Application, so it happens here, ahead of init. init then reuses
        // this same instance.
        getPushNotificationManagerInstance().setup(application);
    }

    /**
     * Should be called from hosting Activity / Fragment
     * Passes the results of the permission requests to the SDK.
     *
     * @param requestCode  should have the same value as used for the permission request
     * @param permissions  should contain all requested permissions
     * @param grantResults shows what permissions have been granted or rejected by the Visitor
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  @NonNull int[] grantResults) {
        // Results that arrive before init are logged and dropped instead of throwing, because
        // sdkCore does not exist yet.
        if (!isInitialized()) {
            GliaLog.i(Glia.class.getSimpleName(), "Call to `onRequestPermissionsResult` before SDK has been initialized");
            return;
        }
        sdkCore.getVisitorHolder().onRequestPermissionsResult(requestCode,
                permissions, grantResults);
    }

    /**
     * Places visitor in a queue to Start text engagement
     *
     * @param queueId  that current visitor would like to in
     * @param context  Any data that need to be passed with the engagement
     * @param callback indicates queuing success
     */
    public static void queueForEngagement(String queueId, VisitorContext context, Consumer<GliaException> callback) {
        // Text engagements need no runtime permissions, so this goes straight to enqueue with null
        // options.
        MainThreadExecutor.runOnMainThread(() -> queueTextEngagement(queueId, context, callback), callback);
    }

    /**
     * Places visitor in a queue to Start text, audio or video engagement
     *
     * @param queueId   that current visitor would like to in
     * @param mediaType The type of media for the communication
     * @param context   Any data that need to be passed with the engagement
     * @param callback  indicates queuing success
     * @deprecated Use {@link #queueForEngagement(String, Engagement.MediaType, VisitorContext, EngagementOptions, int, Consumer)} instead.
     */
    @Deprecated
    public static void queueForEngagement(String queueId, Engagement.MediaType mediaType,
                                          VisitorContext context, Consumer<GliaException> callback) {
        // This enqueues without checking the media type and without requesting any permission,
        // even for AUDIO or VIDEO.
        MainThreadExecutor.runOnMainThread(() -> queueEngagement(queueId, mediaType, context, callback), callback);
    }

    /**
     * Places visitor in a queue to Start text, audio or video engagement
     *
     * @param queueId             that current visitor would like to in
     * @param mediaType           The type of media for the communication
     * @param context             Any data that need to be passed with the engagement
     * @param callback            indicates queuing success
     * @param requestPermissionId request code used for the permission request
     * @deprecated Use {@link #queueForEngagement(String, Engagement.MediaType, VisitorContext, EngagementOptions, int, Consumer)} instead.
     */
    @Deprecated
    public static void queueForEngagement(String queueId, Engagement.MediaType mediaType, VisitorContext context,
                                          int requestPermissionId, Consumer<GliaException> callback) {
        // Delegates with null options.
        queueForEngagement(queueId, mediaType, context, null, requestPermissionId, callback);
    }

    /**
     * Places visitor in a queue to Start text, audio or video engagement
     *
     * @param queueId             that current visitor would like to in
     * @param mediaType           The type of media for the communication
     * @param context             Any data that need to be passed with the engagement
     * @param options             that current visitor would like to override default one
     * @param requestPermissionId request code used for the permission request
     * @param callback            indicates queuing success
     */
    @SuppressLint({"CheckResult", "RxJava2SubscribeMissingOnError"})
    public static void queueForEngagement(String queueId, Engagement.MediaType mediaType, VisitorContext context,
                                          @Nullable EngagementOptions options, int requestPermissionId,
                                          Consumer<GliaException> callback) {
        // Unlike the deprecated overloads, this one checks the media type and id, then requests
        // audio/camera permissions before enqueueing.
        MainThreadExecutor.runOnMainThread(() ->
                queueEngagementWithPermissions(mediaType, callback, queueId, requestPermissionId, context, options), callback);
    }

    /**
     * Provides a list of available operators IDs on the current site
     *
     * @param callback responses with Operators in the success case and a {@link GliaException} in the failure case.
     * @deprecated This method is not implemented
     */
    @Deprecated
    public static void getOperators(RequestCallback<Operator[]> callback) {
    }

    /**
     * Requests Engagement to be accepted by given operator.
     *
     * @param operatorId i.e. designated person that should accept Engagement request from current Visitor
     * @param context    Any data that need to be passed with the engagement
     * @param callback   responds with EngagementRequest object
     */
    public static void requestEngagement(String operatorId, VisitorContext context,
                                         RequestCallback<OutgoingEngagementRequest> callback) {
        MainThreadExecutor.runOnMainThread(() -> startEngagementRequest(operatorId, context, callback), callback);
    }

    /**
     * Requests Engagement to be accepted by given operator.
     *
     * @param operatorId          i.e. designated person that should accept Engagement request from current Visitor
     * @param mediaType           The type of media for the communication
     * @param context             Any data that need to be passed with the engagement
     * @param requestPermissionId request code used for the permission request
     * @param callback            responds with EngagementRequest object
     * @deprecated Use {@link #requestEngagement(String, VisitorContext, Engagement.MediaType, EngagementOptions, int, RequestCallback)} instead.
     */
    @Deprecated
    public static void requestEngagement(String operatorId, VisitorContext context,
                                         Engagement.MediaType mediaType,
                                         int requestPermissionId,
                                         RequestCallback<OutgoingEngagementRequest> callback) {
        // Delegates with null options.
        requestEngagement(operatorId, context, mediaType, null, requestPermissionId,
                callback);
    }

    /**
     * Requests Engagement to be accepted by given operator
     *
     * @param operatorId          i.e. designated person that should accept Engagement request from current Visitor
     * @param mediaType           The type of media for the communication
     * @param context             Any data that need to be passed with the engagement
     * @param options             that current visitor would like to override default one
     * @param callback            responds with EngagementRequest object
     * @param requestPermissionId request code used for the permission request
     */
    @SuppressLint({"CheckResult", "RxJava2SubscribeMissingOnError"})
    public static void requestEngagement(String operatorId,
                                         VisitorContext context,
                                         Engagement.MediaType mediaType,
                                         @Nullable EngagementOptions options,
                                         int requestPermissionId,
                                         RequestCallback<OutgoingEngagementRequest> callback) {
        // The media type and id are checked and permissions are requested before the request is
        // sent.
        MainThreadExecutor.runOnMainThread(() ->
                requestEngagementWithPermissions(mediaType, callback, operatorId, requestPermissionId, context,
                        options), callback);
    }

    /**
     * Retrieves up to date list of available Queues for the current Glia SDK configuration
     *
     * @param callback callback that will accept response
     */
    public static void getQueues(RequestCallback<Queue[]> callback) {
        // A null callback means nothing can receive the result, so the fetch is skipped entirely.
        if (callback == null) {
            return;
        }
        MainThreadExecutor.runOnMainThread(() -> fetchQueues(callback), callback);
    }

    /**
     * Retrieves general configuration of the site.
     *
     * @param callback callback that will accept response
     */
    public static void getSiteInfo(@NonNull RequestCallback<SiteInfo> callback) {
        MainThreadExecutor.runOnMainThread(() -> fetchSiteInfo(callback), callback);
    }

    /**
     * Checks whether the SDK has been initialized.
     *
     * @return true if the SDK has been initialized with valid configuration, false otherwise
     */
    public static boolean isInitialized() {
        // The field is volatile, so readers on any thread see the flag that init sets last.
        return initialized;
    }

    /**
     * Get visitor info that has been passed
     *
     * @param callback with response VisitorInfo instance or GliaException in case of error
     * @see VisitorInfo
     */
    public static void getVisitorInfo(RequestCallback<VisitorInfo> callback) {
        MainThreadExecutor.runOnMainThread(() -> fetchVisitorInfo(callback), callback);
    }

    /**
     * Allows to make sure that there is an ongoing engagement session.
     *
     * @return the current engagement, or an empty Optional if there is none
     */
    public static synchronized Optional<Engagement> getCurrentEngagement() {
        // Synchronized with setCurrentEngagement. The Optional is empty before the first
        // ENGAGEMENT event and again after an END event.
        return Optional.ofNullable(currentEngagement);
    }

    /**
     * Cancel OutgoingEngagementRequest that has not been accepted yet
     *
     * @param operatorId represents target operator to whom currently in-progress request has been send to
     * @param callback   represents whether request has been successfully canceled
     */
    public static void cancelEngagementRequest(String operatorId, Consumer<GliaException> callback) {
        MainThreadExecutor.runOnMainThread(() -> cancelEngagementRequestNow(operatorId, callback), callback);
    }

    /**
     * Cancels the queue ticket with the given id
     *
     * @param queueTicketId     from which visitor would like to dequeue
     * @param dequeueCallback   callback that will notify about dequeue result
     */
    public static void cancelQueueTicket(String queueTicketId, Consumer<GliaException> dequeueCallback) {
        MainThreadExecutor.runOnMainThread(() -> cancelQueueTicketById(queueTicketId, dequeueCallback), dequeueCallback);
    }

    /**
     * Subscribe for concrete `Queue` state changes
     *
     * @param queueId           that is used to subscribe
     * @param callback          indicates if there is any error
     * @param queueStateChanged that will receive all `Queue` changes
     * @see Queue
     * @see Glia#unsubscribeFromQueueUpdates(Consumer, Consumer)
     */
    public static void subscribeToQueueStateUpdates(String queueId, Consumer<GliaException> callback,
                                                    Consumer<Queue> queueStateChanged) {
        // The single id is wrapped in a one-element array so both overloads share one path.
        subscribeToQueueStateUpdates(new String[]{queueId}, callback, queueStateChanged);
    }

    /**
     * Subscribe for `Queues` state changes
     *
     * @param queueIds          that is used to subscribe
     * @param callback          indicates subscription success
     * @param queueStateChanged that will receive all `Queue` changes
     * @see Queue
     * @see Glia#unsubscribeFromQueueUpdates(Consumer, Consumer)
     */
    public static void subscribeToQueueStateUpdates(String[] queueIds, Consumer<GliaException> callback,
                                                    Consumer<Queue> queueStateChanged) {
        MainThreadExecutor.runOnMainThread(() -> subscribeToQueueStates(queueIds, callback, queueStateChanged), callback);
    }

    /**
     * Unsubscribe for all `Queue` state changes that were previously initiated with {@link Glia#subscribeToQueueStateUpdates(String[], Consumer, Consumer)}.
     *
     * @param callback              indicates unsubscription success
     * @param queueStateUnsubscribe the listener to unsubscribe
     */
    public static void unsubscribeFromQueueUpdates(Consumer<GliaException> callback, Consumer<Queue> queueStateUnsubscribe) {
        MainThreadExecutor.runOnMainThread(() -> unsubscribeQueueListener(queueStateUnsubscribe), callback);
    }

    /**
     * Fetch the given attachment file
     *
     * @param file     the file to fetch
     * @param callback will receive an `InputStream` for given {@link AttachmentFile} in case of call success and {@link GliaException} in case of failure
     */
    public static void fetchFile(AttachmentFile file, RequestCallback<InputStream> callback) {
        MainThreadExecutor.runOnMainThread(() -> downloadFile(file, callback), callback);
    }

    /**
     * Fetches the chat history
     *
     * @param messages represents fetched messages successfully, otherwise error has occurred
     */
    public static void getChatHistory(RequestCallback<ChatMessage[]> messages) {
        MainThreadExecutor.runOnMainThread(() -> fetchChatHistory(messages), messages);
    }

    /**
     * Sends Survey answers to the Glia services
     *
     * @param answers                   user submitted values along with corresponding question id
     * @param surveyInternalId          Survey internal id
     * @param engagementInternalQueueId engagement internal id
     * @param callback                  notifies about operation success
     * @see Survey for overall structure.
     */
    public static void submitSurveyAnswers(@NonNull List<Survey.Answer> answers,
                                           @NonNull String surveyInternalId,
                                           @NonNull String engagementInternalQueueId,
                                           @NonNull Consumer<GliaException> callback) {
        // Note the argument order: submitSurvey takes the queue id first and the survey id second.
        MainThreadExecutor.runOnMainThread(() -> submitSurvey(engagementInternalQueueId, surveyInternalId, answers, callback), callback);
    }

    /**
     * Applies given visitor info
     *
     * @param info     that provides data needed for update visitor data
     * @param callback indicated update success
     */
    public static void updateVisitorInfo(VisitorInfoUpdateRequest info,
                                         Consumer<GliaException> callback) {
        MainThreadExecutor.runOnMainThread(() -> sendVisitorInfoUpdate(info, callback), callback);
    }

    /**
     * Provides push notification functionality
     */
    public static PushNotifications getPushNotifications() {
        // Usable before init and even before onAppCreate, because the instance is created lazily.
        return getPushNotificationManagerInstance();
    }


    @VisibleForTesting
    public static synchronized void setCurrentEngagement(Engagement engagement) {
        // Also written from END listeners, hence the lock shared with getCurrentEngagement.
        currentEngagement = engagement;
    }


    @VisibleForTesting
    public static void setInitialized(boolean initialized) {
        // Writes the volatile flag directly. Setting it to false does not discard the components
        // init built.
        Glia.initialized = initialized;
    }

    private static void fetchSiteInfo(RequestCallback callback) {
        sdkCore.getSiteInfoProvider().fetchSiteInfo(
                callback
        );
    }

    private static void checkAppCreated() {
        // Guards every path that needs the application context, not only init. The holder and its
        // context must both be present.
        if (applicationHolder == null || applicationHolder.getContext() == null) {
            throw new GliaException("Glia.onAppCreate(Application) should be called before Glia.init(GliaConfig)", GliaException.Cause.INVALID_INPUT);
        }
    }

    private static void setupErrorHandler() {
        a_2.v(Glia::logError);
    }

    // Errors from ending the engagement are ignored
    private static void handleError(GliaException error) {
    }

    /**
     * Checks stop at the first failure. For example, a null site id combined with region "xx"
     * reports only "Site ID value cannot be empty".
     */
    private static void validateConfig(GliaConfig config) {
        if (config == null) {
            throw new GliaException("Config value cannot be null", GliaException.Cause.INVALID_INPUT);
        }

        if (TextUtils.isEmpty(config.getSiteId())) {
            throw new GliaException("Site ID value cannot be empty", GliaException.Cause.INVALID_INPUT);
        }

        // Either credential is enough: a key object or a non-empty app token. When a key is
        // present, its id and secret must both be non-empty, and the app token is not checked.
        if (config.getSiteApiKey() == null && TextUtils.isEmpty(config.getAppToken())) {
            throw new GliaException("The app token or the site API key must be set", GliaException.Cause.INVALID_INPUT);
        }

        if (config.getSiteApiKey() != null && TextUtils.isEmpty(config.getSiteApiKey().getId())) {
            throw new GliaException("Site API Key ID value cannot be empty", GliaException.Cause.INVALID_INPUT);
        }

        if (config.getSiteApiKey() != null && TextUtils.isEmpty(config.getSiteApiKey().getSecret())) {
            throw new GliaException("Site API Key secret value cannot be empty", GliaException.Cause.INVALID_INPUT);
        }

        if (config.getContext() == null) {
            throw new GliaException("Application context cannot be null", GliaException.Cause.INVALID_INPUT);
        }

        // This must come before the membership test. The method reference
        // config.getRegion()::equals would throw a NullPointerException on a null region.
        if (TextUtils.isEmpty(config.getRegion())) {
            throw new GliaException("Region value cannot be empty", GliaException.Cause.INVALID_INPUT);
        }

        // The match is exact and case-sensitive: "us" passes, "US" fails.
        if (Stream.of(supportedRegions).noneMatch(config.getRegion()::equals)) {
            throw new GliaException("Specified region is not supported", GliaException.Cause.INVALID_INPUT);
        }
    }

    private static void logError(Throwable error) {
        GliaLog.e(Glia.class.getSimpleName(), "Unexpected error occurred", error);
    }

    /**
     * No instances; the whole API is static.
     */
    private Glia() {
    }

    /**
     * Invalid input is reported through the callback rather than thrown, so the callback must be
     * non-null here.
     */
    private static void requestEngagementWithPermissions(Engagement.MediaType mediaType, RequestCallback callback, String queueId, int requestPermissionsId, VisitorContext userContext, EngagementOptions options) {
        if (mediaType == null || mediaType == Engagement.MediaType.UNKNOWN) {
            callback.onResult(null, new GliaException("Invalid media type (" + mediaType + ")", GliaException.Cause.INVALID_INPUT));
            return;
        } else if (!QueueIdValidator.isValid(queueId)) {
            callback.onResult(null, new GliaException("Invalid operator ID", GliaException.Cause.INVALID_INPUT));
            return;
        }

        // Only AUDIO and VIDEO add permissions. TEXT and any other type leave the list empty.
        List<String> permissions = new ArrayList<>();
        // We make permissions array depending on MediaType
        if (mediaType == Engagement.MediaType.AUDIO) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        } else if (mediaType == Engagement.MediaType.VIDEO) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
            permissions.add(Manifest.permission.CAMERA);
        }

        // Permissions are requested against an Activity from the core's activity stream. The
        // engagement request is sent from the result handler.
        sdkCore.observeActivity()
                .n0(1L)
                .C(activity -> requestRequiredPermissions(requestPermissionsId, permissions, activity))
                .g0(isGranted -> onRequestEngagementPermissions(queueId, userContext, mediaType, options, callback, isGranted));
    }

    private static ObservableSource requestRequiredPermissions(int requestPermissionsId, List<String> permissions, Activity activity) {
        return sdkCore.getVisitorHolder().requestPermissions(activity, requestPermissionsId, permissions.toArray(new String[0]));
    }

    private static void onRequestEngagementPermissions(String queueId, VisitorContext userContext,
                                                        Engagement.MediaType mediaType, EngagementOptions options,
                                                        RequestCallback callback, Boolean isGranted) {
        // isGranted is a boxed Boolean, so a null value would throw on unboxing here.
        if (isGranted) {
            // The token and push events are read when the result arrives, so changes made during
            // the permission prompt are included.
            String token = pushNotificationManager.getToken();
            Set<PushNotificationEvent> events = pushNotificationManager.getPushEvents();
            sdkCore.getEngagementManager().requestEngagement(queueId, userContext, mediaType, options, token, events, callback);
        } else {
            // permission has been rejected
            callback.onResult(null, new GliaException(
                    "Required permissions haven\'t been granted",
                    GliaException.Cause.PERMISSIONS_DENIED));
        }
    }

    private static void startEngagementRequest(String queueId, VisitorContext userContext, RequestCallback callback) {
        sdkCore.getEngagementManager().startEngagementRequest(queueId,
                userContext, callback);
    }

    private static void cancelEngagementRequestNow(String operatorId, Consumer callback) {
        sdkCore.getEngagementManager().cancelEngagementRequestNow(operatorId, callback);
    }

    private static void fetchQueues(RequestCallback callback) {
        engagementManager.getQueues(callback);
    }

    private static void fetchChatHistory(RequestCallback callback) {
        ChatImpl.fetchMessages(callback, applicationHolder.getContext());
    }

    private static void downloadFile(AttachmentFile file, RequestCallback callback) {
        // A null or deleted file is reported through the callback. With a null callback, both
        // cases silently return.
        if (file == null) {
            if (callback != null) {
                callback.onResult(null, new GliaException("File must not be null", GliaException.Cause.INVALID_INPUT));
            }
            return;
        } else if (file.isDeleted()) {
            if (callback != null) {
                callback.onResult(null, new GliaException("File is deleted", GliaException.Cause.FILE_UNAVAILABLE));
            }
            return;
        }
        Single<AuthToken> single = sdkCore.getConnectionManager().buildVisitorObservable();
        sdkCore.getOmnibrowseRestClient().downloadFile(single, file, callback);
    }

    private static void submitSurvey(String engagementInternalQueueId, String surveyInternalId,
                                     List<Survey.Answer> answers, Consumer callback) {
        sdkCore.getMediaRestClient().submitSurvey(engagementInternalQueueId, surveyInternalId,
                answers, callback);
    }

    private static void sendVisitorInfoUpdate(VisitorInfoUpdateRequest request,
                                              Consumer callback) {
        // A null request is reported through the callback, or silently ignored when the callback
        // is also null.
        if (request == null) {
            if (callback != null) {
                callback.accept(new GliaException("VisitorInfoUpdateRequest must not be `null`", GliaException.Cause.INVALID_INPUT));
            }
            return;
        }
        sdkCore.getConnectionManager().sendVisitorInfoUpdate(
                request,
                callback
        );
    }

    @NonNull
    private static PushNotificationsImpl getPushNotificationManagerInstance() {
        // Double-checked locking. It works only because the field is volatile, so the inner check
        // sees another thread's completed write.
        if (pushNotificationManager == null) {
            synchronized (Glia.class) {
                if (pushNotificationManager == null) {
                    pushNotificationManager = new PushNotificationsImpl();
                }
            }
        }
        return pushNotificationManager;
    }

    private static void endEngagement(Engagement engagement) {
        engagement.end(Glia::handleError);
    }

    private static void queueTextEngagement(String queueId, VisitorContext context, Consumer callback) {
        // Reads the field directly, not through the lazy getter. It relies on onAppCreate having
        // created the instance.
        String token = pushNotificationManager.getToken();
        Set<PushNotificationEvent> events = pushNotificationManager.getPushEvents();
        engagementManager.enqueue(queueId, Engagement.MediaType.TEXT, context, null,
                token, events, callback);
    }

    private static void queueEngagement(String queueId, Engagement.MediaType mediaType, VisitorContext context,
                                        Consumer callback) {
        // Same direct field read as in queueTextEngagement.
        String token = pushNotificationManager.getToken();
        Set<PushNotificationEvent> events = pushNotificationManager.getPushEvents();
        engagementManager.enqueue(queueId, mediaType, context, null,
                token, events, callback);
    }

    private static void cancelQueueTicketById(String queueTicketId, Consumer callback) {
        engagementManager.removeTicket(queueTicketId, callback);
    }

    private static void subscribeToQueueStates(String[] queueId, Consumer callback,
                                               Consumer<Queue> queueStateChanged) {
        engagementManager.getQueuesByIds(queueId, callback, queueStateChanged);
    }

    /**
     * Mirrors requestEngagementWithPermissions, but errors go through Consumer.accept and the
     * engagement is enqueued instead of requested.
     */
    private static void queueEngagementWithPermissions(Engagement.MediaType mediaType, Consumer callback, String queueId, int requestPermissionsId, VisitorContext userContext, EngagementOptions options) {
        if (mediaType == null || mediaType == Engagement.MediaType.UNKNOWN) {
            callback.accept(new GliaException("Invalid media type (" + mediaType + ")", GliaException.Cause.INVALID_INPUT));
            return;
        } else if (!QueueIdValidator.isValid(queueId)) {
            callback.accept(new GliaException("Invalid Queue ID", GliaException.Cause.INVALID_INPUT));
            return;
        }

        List<String> permissions = new ArrayList<>();
        // We make permissions array depending on MediaType
        if (mediaType == Engagement.MediaType.AUDIO) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        } else if (mediaType == Engagement.MediaType.VIDEO) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
            permissions.add(Manifest.permission.CAMERA);
        }

        sdkCore.observeActivity()
                .n0(1L)
                .C(activity -> requestPermissions(requestPermissionsId, permissions, activity))
                .g0(isGranted -> onQueuePermissionsResult(queueId, mediaType, userContext, options, callback, isGranted));
    }

    private static void onQueuePermissionsResult(String queueId, Engagement.MediaType mediaType, VisitorContext userContext, EngagementOptions options, Consumer callback, Boolean isGranted) {
        // Boxed Boolean: a null result would throw on unboxing.
        if (isGranted) {
            // The token and events are read after the prompt, so they reflect the state at enqueue
            // time.
            String token = pushNotificationManager.getToken();
            Set<PushNotificationEvent> events = pushNotificationManager.getPushEvents();
            engagementManager.enqueue(queueId, mediaType, userContext, options, token, events, callback);
        } else {
            // permission has been rejected
            callback.accept(new GliaException(
                    "Required permission(s) haven\'t been granted",
                    GliaException.Cause.PERMISSIONS_DENIED));
        }
    }

    private static ObservableSource requestPermissions(int requestPermissionsId, List<String> permissions, Activity activity) {
        return sdkCore.getVisitorHolder().requestPermissions(activity, requestPermissionsId, permissions.toArray(new String[0]));
    }

    private static void unsubscribeQueueListener(Consumer queueStateUnsubscribe) {
        engagementManager.getAllQueues(
                queueStateUnsubscribe
        );
    }

    // Subscribes to some system events
    private static void bindEvents(Omnibrowse omnibrowse, OmnicoreEngagementManager engagement) {

        // Clears the current engagement when it ends
        Runnable unbindEngagementCallback = Glia::clearCurrentEngagement;

        // Listen for incoming omnibrowse and omnicore engagements
        omnibrowse.on(Omnibrowse.Events.ENGAGEMENT, (omnibrowseEngagement)
                -> bindOmnibrowseEngagement(unbindEngagementCallback, omnibrowseEngagement));

        // Both sources share one clear callback, so END from either kind of engagement empties the
        // current slot.
        engagement.addListener(Events.ENGAGEMENT, (chat)
                -> bindOmnicoreEngagement(unbindEngagementCallback, chat));
    }

    // Omnibrowse receiver
    private static void bindOmnibrowseEngagement(Runnable unbindEngagementCallback, OmnibrowseEngagement omnibrowseEngagement) {
        // The new engagement replaces any current one before its END listener is attached.
        setCurrentEngagement(omnibrowseEngagement);
        omnibrowseEngagement.on(Engagement.Events.END, unbindEngagementCallback);
    }

    // Omnicore receiver
    private static void bindOmnicoreEngagement(Runnable unbindChatCallback, OmnicoreEngagement omnicoreEngagement) {
        // Same replace-then-listen order as for omnibrowse engagements.
        setCurrentEngagement(omnicoreEngagement);
        omnicoreEngagement.on(Engagement.Events.END, unbindChatCallback);
    }

    /**
     * An event key pairs a name with the payload type T that listeners registered through on()
     * receive.
     */
    public interface OmnicoreEvent<T> {
        String getName();

        Class<T> getType();
    }

    /**
     * All supported events
     */
    public static final class Events {
        private Events() {
        }

        /**
         * Shared instances passed to on and off for engagement and queue-ticket events.
         */
        public static final OmnicoreEngagementEvent ENGAGEMENT = new OmnicoreEngagementEvent();
        public static final QueueTicketEvent QUEUE_TICKET = new QueueTicketEvent();
    }

}
