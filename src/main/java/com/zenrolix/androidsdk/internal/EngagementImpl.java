/*
 * Runs one live engagement by tying chat, media and screen sharing to a single
 * SiteConnectionHolder that owns the engagement's connection and state. The constructors hand that
 * holder to every part and start its subscriptions. They register its end completable and state
 * observable with the event bus under the END and STATE_UPDATE names, which is how listeners added
 * through on/off are driven. They also answer capability requests on each session channel. Calls
 * that reach the network read the engagement id from the store's state and go through
 * MainThreadExecutor to the EngagementApi. release tears everything down and is also reached from
 * the site completable chain; afterwards every field except engagementStore and engagementId is
 * null.
 */
package com.zenrolix.androidsdk.internal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.Operator;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.chat.Chat;
import com.zenrolix.androidsdk.comms.Media;
import com.zenrolix.androidsdk.engagement.EngagementFile;
import com.zenrolix.androidsdk.engagement.EngagementState;
import com.zenrolix.androidsdk.engagement.Survey;
import com.zenrolix.androidsdk.internal.engagement.EngagementApi;
import com.zenrolix.androidsdk.screensharing.ScreenSharing;

import java.io.File;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONObject;

public class EngagementImpl implements Engagement {

    public pm.f_2<sn.p_2<Integer, Integer, Intent>> activityResults;
    private ChatImpl chat;
    private MediaManager media;
    private EngagementApi engagementService;
    public ul.a_2 disposables;
    private SiteConnectionHolder engagementStore;
    /**
     * Captured once at construction from the store; getSurvey relies on this copy, while end,
     * uploads and downloads read the id from the store each time.
     */
    @Nullable private String engagementId;
    private ObservableToEventEmitterAdapter eventBus;
    public ScreenSharingImpl screenSharing;

    public EngagementImpl(EngagementData engagementData,
                          UrlProvider urlProvider,
                          CoreComponents components) {
        // Builds the SiteConnectionHolder from the engagement data, the engagement repository and
        // the engagement state stream, and takes activityResults from pm.c_2.D0().
        this(urlProvider, components,
                new SiteConnectionHolder(
                        engagementData,
                        components.getEngagementManager().getEngagementRepository(),
                        components.observeEngagementState()),
                pm.c_2.D0());
    }

    @VisibleForTesting
    public EngagementImpl(UrlProvider urlProvider,
                   CoreComponents components,
                   SiteConnectionHolder engagementStore,
                   pm.f_2<sn.p_2<Integer, Integer, Intent>> activityResults) {
        // Fixes connectionTimeoutMillis at 1000 and builds ChatImpl and MediaManager on the same
        // engagementStore, so all parts share one connection holder.
        this(urlProvider,
                components,
                1000,
                activityResults,
                new ChatImpl(components, urlProvider, engagementStore),
                new MediaManager(engagementStore, components, urlProvider),
                engagementStore);
    }

    @VisibleForTesting
    public EngagementImpl(UrlProvider urlProvider,
                   CoreComponents components,
                   int connectionTimeoutMillis,
                   pm.f_2<sn.p_2<Integer, Integer, Intent>> activityResults,
                   ChatImpl chat,
                   MediaManager media,
                   SiteConnectionHolder engagementStore) {
        engagementService = components.getEngagementManager();
        this.activityResults = activityResults;
        this.chat = chat;
        disposables = new ul.a_2();
        this.media = media;
        // Screen sharing receives the same activityResults object that onActivityResult feeds,
        // along with the annotation stream for this store and the app lifecycle stream.
        screenSharing = new ScreenSharingImpl(engagementStore,
                urlProvider,
                activityResults,
                engagementService.subscribeAnnotations(engagementStore),
                components.observeLifecycle());

        eventBus = new ObservableToEventEmitterAdapter();
        this.engagementStore = engagementStore;
        engagementStore.startSubscriptions();

        // Values from the site observable are wrapped through EngagementStateImpl::new before
        // STATE_UPDATE listeners see them; END listeners take no payload.
        eventBus.proxyEvent(Events.END.getName(), engagementStore.getSiteCompletable());
        eventBus.proxyEvent(Events.STATE_UPDATE.getName(),
                engagementStore.getSiteObservable().L(EngagementStateImpl::new));

        // Each session channel from the store goes to onSocketReady, which starts answering
        // capability requests on it; failures are only logged.
        disposables.c(engagementStore.getSessionObservable()
                .h0(s -> onSocketReady(urlProvider, s), EngagementImpl::logError));
        // The site completable, with connectionTimeoutMillis given in milliseconds, leads to
        // release, so teardown also happens without an explicit call; errors are logged.
        disposables.c(engagementStore.getSiteCompletable()
                .h(connectionTimeoutMillis, TimeUnit.MILLISECONDS)
                .m(this::release, EngagementImpl::logError));

        this.engagementId = engagementStore.getEngagementId();
    }

    private void onSocketReady(UrlProvider urlProvider, EventChannel2 eventChannel) {
        requestCapabilities(eventChannel, urlProvider);
    }

    @NonNull
    @Override
    public EngagementState getState() {
        // Throws NullPointerException with this message when the store holds no state; getId,
        // getOperator and getVisitorStatus build on this and fail the same way.
        return Objects.requireNonNull(engagementStore.getEngagementState(), "No engagement data found, check if engagement is ongoing");
    }

    @Override
    public void getSurvey(@NonNull RequestCallback<Survey> callback) {
        // Both values are checked because release sets engagementService to null and engagementId
        // may be null from the store; either case reports INVALID_INPUT instead of calling the
        // API.
        if (engagementService != null && engagementId != null) {
            engagementService.fetchEngagementState(engagementId, callback::onResult);
        } else {
            callback.onResult(null, new GliaException("Engagement is outdated",
                    GliaException.Cause.INVALID_INPUT));
        }
    }

    @Override
    public <T> void off(@NonNull EngagementEvent<T> event, @NonNull Consumer<T> callback) {
        eventBus.unsubscribe(event.getName(), callback);
    }

    @Override
    public void off(@NonNull EngagementEvent<? super Void> event, @NonNull Runnable callback) {
        eventBus.unsubscribe(event.getName(), callback);
    }

    @Override
    public <T> void on(@NonNull EngagementEvent<T> event, @NonNull Consumer<T> callback) {
        eventBus.subscribe(event.getName(), event.getType(), callback);
    }

    @Override
    public void on(@NonNull EngagementEvent<? super Void> event, @NonNull Runnable callback) {
        eventBus.subscribe(event.getName(), callback);
    }

    @Override
    public void uploadFile(File file, RequestCallback<EngagementFile> callback) {
        MainThreadExecutor.runAsync(()->sendFile(file, callback), callback);
    }

    @Override
    public void uploadFile(Uri uri, RequestCallback<EngagementFile> callback) {
        MainThreadExecutor.runAsync(()->sendUri(uri, callback), callback);

    }

    private void requestCapabilities(EventChannel2 chat, UrlProvider urlProvider) {
        // Listens for capabilities:request JSON on this channel and answers each request; the
        // result goes into disposables, which release tears down.
        disposables.c(EventChannelObservables.observeJson(chat, "capabilities:request").h0(
                a -> respondCapabilities(urlProvider, chat, a),
                EngagementImpl::logError
        ));
    }

    private static void respondCapabilities(UrlProvider urlProvider, EventChannel2 chat, JSONObject m) {
        // The reply is built only from the config's context through
        // MediaCapabilities.createDefault; the incoming JSON is not read.
        chat.sendEvent("capabilities:response",
                JsonMapper.toJson(MediaCapabilities.createDefault(urlProvider.getConfig().getContext())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Packs the three result values into one sn.p_2 and hands it to activityResults, the same
        // object given to ScreenSharingImpl.
        activityResults.e(new sn.p_2<>(requestCode, resultCode, data));
    }

    private void sendFile(File file, RequestCallback callback) {
        // getId() comes from the store state and throws when there is none; queues are null only
        // when engagementStore is null.
        engagementService.uploadFile(getId(), engagementStore != null ? engagementStore.getQueues() : null,
                file, callback);
    }

    private void sendUri(Uri uri, RequestCallback callback) {
        engagementService.uploadFileFromUri(getId(), engagementStore != null ? engagementStore.getQueues() : null,
                uri, callback);
    }

    @Override
    @Deprecated
    public void fetchFile(String fileId, RequestCallback<InputStream> callback) {
        MainThreadExecutor.runAsync(()->fetchFileById(fileId, callback), callback);
    }

    private void fetchFileById(String fileId, RequestCallback callback) {
        // A null or empty id fails at once with INVALID_INPUT, and with a null callback that error
        // is not reported anywhere.
        if (fileId != null && !fileId.isEmpty()) {
            engagementService.downloadFile(getId(), fileId, callback);
        } else {
            if (callback != null) {
                callback.onResult(null, new GliaException("File ID is missing", GliaException.Cause.INVALID_INPUT));
            }
        }
    }

    @Override
    @Deprecated
    public VisitorState getVisitorStatus() {
        // Converts by constant name, so valueOf throws IllegalArgumentException if the state's
        // status has a name that VisitorState lacks.
        return VisitorState.valueOf(getState().getVisitorStatus().name());
    }

    @Override
    @Deprecated
    public Operator getOperator() {
        return getState().getOperator();
    }

    @Override
    @Deprecated
    public String getId() {
        return getState().getId();
    }

    @Override
    public Chat getChat() {
        return chat;
    }

    @Override
    public Media getMedia() {
        return media;
    }

    @Override
    public ScreenSharing getScreenSharing() {
        return screenSharing;
    }

    @Override
    public void end(Consumer<GliaException> callback) {
        MainThreadExecutor.runOnMain(() -> endEngagement(callback), callback);
    }

    private void endEngagement(Consumer callback) {
        // Uses the id the store holds now, not the engagementId captured in the constructor.
        engagementService.endEngagement(engagementStore.getEngagementId(), e -> onEndResult(callback, e));
    }

    private void onEndResult(Consumer callback, GliaException e) {
        // Disconnects only on success; the callback runs in every case and gets the error, which
        // is null on success.
        if (e == null && engagementStore != null) {
            engagementStore.disconnect();
        }
        callback.accept(e);
    }

    /* Completely stops engagement. */
    @SuppressLint("CheckResult")
    public void release() {
        // Clears disposables first, then shuts down the event bus, chat, media and store, and
        // nulls fields last. engagementStore is closed but kept, so after this getSurvey still
        // runs but reports the engagement as outdated.
        disposables.d();
        disposables.dispose();
        eventBus.disposeAll();
        chat.release();
        media.stopMedia("engagement_end");
        engagementStore.close();
        disposables = null;
        screenSharing = null;
        activityResults = null;
        eventBus = null;
        chat = null;
        media = null;
        engagementService = null;
    }

    private static void logError(Throwable e) {
        GliaLog.error("Glia:Engagement", e.getMessage(), e);
    }
}
