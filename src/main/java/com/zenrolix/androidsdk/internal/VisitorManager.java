/*
 * Keeps a visitor identity and access token in shared preferences and serves them through one
 * cached observable, creating a new visitor, renewing the token or reusing the stored one as
 * needed. Renewal is triggered by expiry timers, connection state changes, the app entering the
 * foreground and event relay signals, and each trigger fetches only when the connection is
 * CONNECTED. Every fetched token schedules the next timer from the stored expiry, and failures
 * other than authentication errors are retried with exponential backoff. fetchVisitor and
 * fetchVisitorOrFail wait for one token and then call the REST API with it.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.internal.AppLifecycle.AppState;
import com.zenrolix.androidsdk.internal.NetworkMonitor.ConnectionState;
import com.zenrolix.androidsdk.visitor.VisitorInfo;

import java.util.Date;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class VisitorManager {

    private static final String LOG_TAG = "Glia:" + VisitorManager.class.getSimpleName();

    private final com.zenrolix.androidsdk.internal.rest.RestRequests visitorApi;
    private final AppComponents appComponents;
    /**
     * Holds the visitor_id, visitor_access_token, access_token_expires_at and visitor_fcm_token
     * entries; the file name must match the one in clearPreferences so clearing reaches the same
     * data.
     */
    private final SharedPreferences prefs;
    private final SiteTokenManager siteTokenProvider;
    private final io.reactivex.Scheduler scheduler;
    private final PushNotificationsImpl visitorTokenSource;

    /**
     * Carries the millisecond delay until the next renewal from scheduleRenewal to delayedRenewal.
     */
    private final pm.f_2<Long> renewalSubject = pm.c_2.D0();
    /**
     * Built lazily, once per instance, by getVisitorObservable and shared by every caller.
     */
    private io.reactivex.Observable<AuthToken> visitorObservable;
    private ul.c_2 visitorSubscription;

    public VisitorManager(@NonNull final UrlProvider urlProvider,
                          @NonNull final AppComponents appComponents,
                          @NonNull final SiteTokenManager siteTokenManager,
                          @NonNull final PushNotificationsImpl visitorTokenSource) {
        // The production path builds its own RestRequests from the URL provider and passes
        // om.a_2.a() as the scheduler; the other constructor takes both, for tests.
        this(urlProvider, appComponents, new com.zenrolix.androidsdk.internal.rest.RestRequests(urlProvider),
                siteTokenManager, om.a_2.a(), visitorTokenSource);
    }

    @VisibleForTesting
    public VisitorManager(@NonNull final UrlProvider urlProvider,
                          @NonNull final AppComponents appComponents,
                          @NonNull final com.zenrolix.androidsdk.internal.rest.RestRequests visitorApi,
                          @NonNull final SiteTokenManager siteTokenProvider,
                          @NonNull final io.reactivex.Scheduler scheduler,
                          @NonNull final PushNotificationsImpl visitorTokenSource) {
        this.appComponents = appComponents;
        this.visitorApi = visitorApi;
        this.siteTokenProvider = siteTokenProvider;
        this.scheduler = scheduler;
        this.prefs =
                urlProvider.getConfig().getContext().getSharedPreferences("com.zenrolix.androidsdk.preferences", Context.MODE_PRIVATE);
        this.visitorTokenSource = visitorTokenSource;
    }

    public static void clearPreferences(final Context context) {
        clearPreferences(context.getSharedPreferences("com.zenrolix.androidsdk.preferences", Context.MODE_PRIVATE));
    }

    /**
     * Removes every entry, so the next resolution finds no stored visitor and creates a new one;
     * apply writes to disk asynchronously.
     */
    public static void clearPreferences(final @NonNull SharedPreferences preferences) {
        preferences.edit().clear().apply();
    }

    /**
     * Waits for one token through getVisitorWithTimeout; on failure the callback gets null and the
     * error converted by GliaException.from, and on success the visitor info request receives the
     * callback.
     */
    public void fetchVisitor(final RequestCallback<VisitorInfo> callback) {
        getVisitorWithTimeout()
                .j((authToken) -> requestVisitorInfo(callback, authToken),
                        error -> failCallback(callback, error));
    }

    private static void failCallback(RequestCallback<VisitorInfo> callback, Throwable error) {
        callback.onResult(null, GliaException.from(error));
    }

    private void requestVisitorInfo(RequestCallback<VisitorInfo> callback, AuthToken authToken) {
        visitorApi.getVisitorInfo(authToken.getAccessToken(), authToken.getUserId(), callback);
    }

    @NonNull
    public synchronized io.reactivex.Observable<AuthToken> getVisitorObservable() {
        if (visitorObservable == null) {
            visitorObservable = buildVisitorObservable();
        }
        return visitorObservable;
    }

    @NonNull
    public io.reactivex.Single<AuthToken> getVisitorWithTimeout() {
        return getVisitorObservable()
                .n0(1L)
                .s0(10000L, TimeUnit.MILLISECONDS, io.reactivex.Observable.y(new GliaException("Failed to fetch visitor within timeout", GliaException.Cause.NETWORK_TIMEOUT)))
                .a0();
    }

    private io.reactivex.Observable<AuthToken> buildVisitorObservable() {
        // Delays from renewalSubject come back as timer triggers: a delay of 7,200,000 ms waits
        // two hours before the current connection state is checked.
        io.reactivex.Observable<ConnectionState> timers = renewalSubject
                .k0(this::delayedRenewal)
                .k0(this::renewOnTimer)
                .u(VisitorManager::logExpirationRenewal);

        io.reactivex.Observable<ConnectionState> appForegrounded = appComponents.getLifecycleState()
                .A(VisitorManager::isInForeground)
                .k0(this::renewOnLifecycle)
                .u(VisitorManager::logForegroundRenewal);

        // Unlike the other three sources, this one is the connection state changes themselves
        // rather than a signal mapped onto the current state.
        io.reactivex.Observable<ConnectionState> networkStateTriggered = appComponents.getActivityStateChanges()
                .u(VisitorManager::logNetworkRenewal)
                .b0(1L);

        io.reactivex.Observable<ConnectionState> eventDataRenewal = appComponents.getEventRelay()
                .k0(this::renewOnEvent)
                .u(VisitorManager::logSessionClearRenewal);

        // The four triggers are combined in Observable.O and each resulting state goes through
        // fetchOnConnected; each token is then passed to scheduleRenewal to arm the next timer.
        km.a_2<AuthToken> tokenProvider = io.reactivex.Observable.O(timers,
                        networkStateTriggered,
                        appForegrounded,
                        eventDataRenewal
                )
                .k0(this::fetchOnConnected)
                .r(this::scheduleRenewal)
                .q(AuthToken::getAccessToken)
                .U(1);

        visitorSubscription = tokenProvider.B0();
        return tokenProvider;
    }

    private static void logSessionClearRenewal(final ConnectionState connectionState) {
        Logger.i(LOG_TAG, "Renewal attempt due to session clear request triggered");
    }

    /**
     * The event value is ignored; as with renewOnLifecycle and renewOnTimer, the result depends
     * only on getActivityStateChanges.
     */
    private io.reactivex.ObservableSource<ConnectionState> renewOnEvent(final Object event) {
        return appComponents.getActivityStateChanges()
                .n0(1L);
    }

    private static boolean isInForeground(AppState appState) {
        return appState.equals(AppState.IN_FOREGROUND);
    }

    /**
     * Any state other than CONNECTED gives io.reactivex.Observable.x() instead of a fetch, so nothing is requested
     * while offline.
     */
    private io.reactivex.Observable<AuthToken> fetchOnConnected(ConnectionState connected) {
        return connected.equals(ConnectionState.CONNECTED)
                ? getStoredVisitor().V(this::retryOnError)
                : io.reactivex.Observable.x();
    }

    private io.reactivex.ObservableSource<ConnectionState> renewOnLifecycle(AppState appState) {
        return appComponents.getActivityStateChanges()
                .n0(1L);
    }

    private io.reactivex.ObservableSource<ConnectionState> renewOnTimer(Long timer) {
        return appComponents.getActivityStateChanges()
                .n0(1L);
    }

    /**
     * timeout is in milliseconds and uses the injected scheduler, so tests can control it.
     */
    private io.reactivex.ObservableSource<Long> delayedRenewal(Long timeout) {
        return io.reactivex.Observable.u0(timeout, TimeUnit.MILLISECONDS, scheduler);
    }

    private static void logForegroundRenewal(ConnectionState connectionState) {
        Logger.i(LOG_TAG, "Renewal attempt after app was brought to foreground triggered");
    }

    private static void logNetworkRenewal(ConnectionState state) {
        Logger.i(LOG_TAG, "Renewal attempt after network state change triggered");
    }

    private static void logExpirationRenewal(ConnectionState state) {
        Logger.i(LOG_TAG, "Renewal attempt after expiration time triggered");
    }

    private Optional<String> getStoredVisitorId() {
        return Optional.ofNullable(prefs.getString("visitor_id", null));
    }

    private Optional<String> getStoredAccessToken() {
        return Optional.ofNullable(prefs.getString("visitor_access_token", null));
    }

    /**
     * The stored text is turned into a Date by DateUtils.parseDate; an absent entry gives an empty
     * Optional.
     */
    private Optional<Date> getAccessTokenExpiry() {
        return Optional
                .ofNullable(prefs.getString("access_token_expires_at", null))
                .map(DateUtils::parseDate);
    }

    private io.reactivex.ObservableSource<AuthToken> resolveVisitor(final Optional<String> deviceToken) {
        // Bridges the callback-based lookup into an observable, with emitVisitor turning the
        // callback's result into emitter calls.
        return io.reactivex.Observable.j(emitter -> createOrReuseVisitor(deviceToken, emitter));
    }

    private void createOrReuseVisitor(final Optional<String> deviceToken, final io.reactivex.ObservableEmitter<AuthToken> emitter) {
        final RequestCallback<AuthToken> callback = (t, error) -> emitVisitor(emitter, t, error);
        // An absent device token becomes null, which hasFcmTokenChanged compares with the stored
        // one, and null matches a missing stored token.
        final String fcmToken = deviceToken.orElse(null);
        // The access token, visitor ID and expiry must all be stored for reuse; otherwise a site
        // token is fetched and a new visitor is created with it.
        if (hasStoredVisitor()) {
            Logger.i(LOG_TAG, "Visitor token exists, retuning existing visitor");
            reuseOrRenewVisitor(callback, fcmToken);
        } else {
            Logger.i(LOG_TAG, "Visitor token does not exist, creating new visitor");
            fetchSiteToken(callback, (siteToken, error) -> onCreateFetchError(callback, fcmToken, siteToken, error));
        }
    }

    private void reuseOrRenewVisitor(final RequestCallback<AuthToken> callback, final String fcmToken) {
        final Optional<Date> optionalExpirationDate = getAccessTokenExpiry();

        if (optionalExpirationDate.isPresent()) {
            Date expirationDate = optionalExpirationDate.get();
            // Expired means now is at or after the stored expiry, so an expiry equal to the
            // current millisecond already counts as expired.
            boolean isExpired = !new Date().before(expirationDate);
            boolean fcmTokenChanged = hasFcmTokenChanged(fcmToken);

            // Either an expired token or a different device token sends the stored visitor to
            // renewal, keeping its ID, instead of creating a new one.
            if (isExpired || fcmTokenChanged) {
                fetchSiteToken(callback, (siteToken, error) -> onRenewError(callback, fcmToken, siteToken, error));
            } else {
                // The stored pair is reused without any request; both get calls rely on
                // hasStoredVisitor having checked that the values are present.
                String visitorId = getStoredVisitorId().get();
                String accessToken = getStoredAccessToken().get();
                final AuthToken authToken = new AuthToken(visitorId, accessToken);
                callback.onResult(authToken, null);
            }
        } else {
            fetchSiteToken(callback, (t, error) -> onVisitorCreateError(callback, fcmToken, t, error));
        }
    }

    private static void emitVisitor(final io.reactivex.ObservableEmitter<AuthToken> emitter, final AuthToken t, final GliaException error) {
        // A non-null error always wins, even when a token was also delivered.
        if (error != null) {
            emitter.onError(error);
        } else {
            emitter.e(t);
            emitter.d();
        }
    }

    /**
     * The error argument is not checked: after a failed site token fetch handleSiteToken passes
     * null here, and creation still runs with a null site token.
     */
    private void onCreateFetchError(final RequestCallback<AuthToken> callback, final String fcmToken,
                                    final String siteToken, final GliaException error) {
        createVisitor(callback, fcmToken, siteToken);
    }

    /**
     * Same as onCreateFetchError: creation runs whatever error holds.
     */
    private void onVisitorCreateError(final RequestCallback<AuthToken> callback, final String fcmToken,
                                      final String siteToken, final GliaException error) {
        createVisitor(callback, fcmToken, siteToken);
    }

    /**
     * Renewal runs whatever error holds, with siteToken null after a failed fetch.
     */
    private void onRenewError(final RequestCallback<AuthToken> callback, final String fcmToken,
                              final String siteToken, final GliaException error) {
        renewVisitorToken(callback, fcmToken, siteToken);
    }

    private void scheduleRenewal(final AuthToken authToken) {
        // A missing expiry counts as now, giving a zero delay, and a past expiry is clamped to
        // zero too, so renewal is tried at once; for an expiry 90 minutes ahead the delay is
        // 5,400,000 ms.
        final Date expirationDate = getAccessTokenExpiry().orElse(new Date());
        final long delay = Math.max(expirationDate.getTime() - new Date().getTime(), 0);
        Logger.i(LOG_TAG, "Scheduling next renewal at " + expirationDate);
        renewalSubject.e(delay);
    }

    public io.reactivex.Observable<AuthToken> getStoredVisitor() {
        // Each device token from the push notification source is resolved into a visitor through
        // resolveVisitor.
        return visitorTokenSource.getFcmTokenObservable()
                .k0(this::resolveVisitor);
    }

    private boolean hasStoredVisitor() {
        return getStoredAccessToken().isPresent() &&
                getStoredVisitorId().isPresent() &&
                getAccessTokenExpiry().isPresent();
    }

    private static boolean hasRetryValue(final Pair<Integer, Throwable> pair) {
        // False only for a pair with no error, which excludes the (0, null) seed of the retry
        // count.
        return pair.second != null;
    }

    private io.reactivex.Observable<Long> retryOnError(final io.reactivex.Observable<Throwable> errors) {
        // Each error raises the count by one from the (0, null) seed, so the first failure carries
        // count 1, the second count 2, and so on.
        return errors
                .W(Pair.<Integer, Throwable>create(0, null), this::incrementRetry)
                .A(VisitorManager::hasRetryValue)
                .k0(this::retryAfterFailure);
    }

    private <T> Pair<Integer, T> incrementRetry(final Pair<Integer, T> values, final T error) {
        return Pair.create(values.first + 1, error);
    }

    private io.reactivex.ObservableSource<Long> retryAfterFailure(final Pair<Integer, Throwable> values) {
        final Integer retryCount = values.first;
        final Throwable reason = values.second;
        // Authentication failures take the abort path with the converted exception instead of a
        // backoff delay; any other failure waits ExponentialBackoff.DEFAULT.nextDelay(retryCount)
        // milliseconds on the injected scheduler.
        if (isAuthenticationError(reason)) {
            Logger.w(LOG_TAG, "Failed to fetch visitor token, reason: authentication error. Aborting.");
            return io.reactivex.Observable.y(GliaException.from(reason));
        }
        Logger.w(LOG_TAG, "Failed to fetch visitor token, reason: " + reason.getMessage() + ". Retrying.");
        return io.reactivex.Observable.J(ExponentialBackoff.DEFAULT.nextDelay(retryCount), TimeUnit.MILLISECONDS, scheduler);
    }

    private boolean isAuthenticationError(Throwable reason) {
        // Only a GliaException whose cause is AUTHENTICATION_ERROR counts, and any other Throwable
        // type is treated as retryable.
        return reason instanceof GliaException && ((GliaException) reason).cause.equals(GliaException.Cause.AUTHENTICATION_ERROR);
    }

    private void createVisitor(final RequestCallback<AuthToken> callback, @Nullable final String deviceToken, @Nullable final String siteToken) {
        // deviceToken and siteToken may be null and are sent as given; on success the device token
        // is stored with the new visitor.
        visitorApi.postAuthenticated(deviceToken, siteToken, (t, error) -> onVisitorCreated(deviceToken, callback, t, error));
    }

    private void onVisitorCreated(final String fcmToken,
                                  final RequestCallback<AuthToken> callback, final AuthToken response, final GliaException error) {
        // Success stores the visitor with a fresh 24-hour local expiry before the callback runs.
        if (response != null) {
            storeVisitor(response, fcmToken);
            Logger.i(LOG_TAG, "New visitor created with ID " + response.getUserId());
            callback.onResult(response, error);
        }

        if (error != null) {
            Logger.w(LOG_TAG, "Failed to create visitor, reason: " + error.getMessage());
            callback.onResult(null, error);
        }
    }

    private boolean hasFcmTokenChanged(final String fcmToken) {
        // Objects.equals treats two nulls as equal, while a stored token against a current null
        // counts as changed and forces renewal.
        return !Objects.equals(fcmToken, getStoredFcmToken().orElse(null));
    }

    private void renewVisitorToken(final RequestCallback<AuthToken> callback, @Nullable final String fcmToken, @Nullable final String siteToken) {
        // A missing stored ID is sent as null.
        final String visitorId = getStoredVisitorId().orElse(null);
        visitorApi.postAuthenticatedWithSite(visitorId, fcmToken, siteToken, (t, error) -> onTokenRenewed(visitorId, fcmToken, callback, t, error));
    }

    private void onTokenRenewed(final String visitorId, final String fcmToken,
                                final RequestCallback<AuthToken> callback, final AuthToken t, final GliaException error) {
        // Only a successful renewal is stored, which also moves the local expiry to 24 hours
        // ahead; the callback always gets the result and error exactly as received.
        if (t != null) {
            Logger.i(LOG_TAG, "Renewed token for visitor with ID: '" + visitorId + "'");
            storeVisitor(t, fcmToken);
        } else {
            Logger.w(LOG_TAG, "Failed to renew token for visitor with ID: '" + visitorId + "'");
        }

        callback.onResult(t, error);
    }

    @VisibleForTesting
    public void fetchSiteToken(final RequestCallback<AuthToken> origin, final RequestCallback<String> callback) {
        Logger.i(LOG_TAG, "Fetching an site token...");
        // The SiteTokenManager result is routed through handleSiteToken, which decides whether
        // origin also hears about a failure.
        siteTokenProvider.fetchSiteToken((siteToken, error) -> handleSiteToken(callback, origin, siteToken, error));
    }

    private static void handleSiteToken(RequestCallback<String> siteTokenHandler, RequestCallback<AuthToken> fallback, SiteToken siteToken, GliaException e) {
        // A SiteToken with a null token still counts as success: the handler gets null and the
        // visitor work goes on without a site token. A null SiteToken calls the handler first and
        // then the fallback, both with the error.
        if (siteToken != null) {
            if (siteToken.getToken() != null) {
                Logger.i(LOG_TAG, "The site token is received");
            } else {
                Logger.i(LOG_TAG, "Site token is missed. Continue working without site token.");
            }
            siteTokenHandler.onResult(siteToken.getToken(), null);
        } else {
            Logger.w(LOG_TAG, "Failed to get site token");
            siteTokenHandler.onResult(null, e);
            fallback.onResult(null, e);
        }
    }

    private Optional<String> getStoredFcmToken() {
        return Optional.ofNullable(prefs.getString("visitor_fcm_token", null));
    }

    private void storeVisitor(final AuthToken visitor, final String fcmToken) {
        // All four entries are written in one edit, which keeps the three checks in
        // hasStoredVisitor consistent with each other; the expiry is computed locally rather than
        // taken from the response.
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("visitor_access_token", visitor.getAccessToken());
        editor.putString("visitor_id", visitor.getUserId());
        editor.putString("access_token_expires_at", DateUtils.formatDate(calculateExpiration()));
        editor.putString("visitor_fcm_token", fcmToken);
        editor.apply();
    }

    private Date calculateExpiration() {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, so every stored token is treated as valid for one
        // day from when it was saved.
        final long expirationTime = 24L * 60L * 60L * 1000L;
        return new Date(new Date().getTime() + expirationTime);
    }

    /**
     * Fetches visitor token and updates the visitor info with it. In case of token fetch error the given error callback is called.
     *
     * @param errorCallback Consumer of GliaException that will be called if there's a problem fetching the visitor token; it is also passed on to the visitor update request.
     * @param data          data that will be used in visitor update.
     */

    public void fetchVisitorOrFail(final Consumer<GliaException> errorCallback, final VisitorInfoUpdateRequestData data) {
        getVisitorWithTimeout()
                .j(visitor -> deliverVisitorInfo(errorCallback, data, visitor),
                        error -> deliverError(errorCallback, error));
    }

    /**
     * Any Throwable, including the timeout from getVisitorWithTimeout, is converted with
     * GliaException.from before delivery.
     */
    private static void deliverError(Consumer<GliaException> errorCallback, Throwable error) {
        errorCallback.accept(GliaException.from(error));
    }

    private void deliverVisitorInfo(Consumer<GliaException> callback, VisitorInfoUpdateRequestData data, AuthToken visitor) {
        visitorApi.updateVisitorInfo(visitor.getAccessToken(), visitor.getUserId(), callback, data);
    }
}
