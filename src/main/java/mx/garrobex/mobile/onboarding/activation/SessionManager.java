/*
 * Manages the login session and several service tokens. Login credentials are built, encrypted and
 * posted through one shared Volley queue, and the returned token and session are stored in
 * Preferences. The selected profile is then published to ProfilePrefs and CookieStore. A forced
 * login runs doLogin, then handleLoginResponse, getSession, handleSessionResponse and
 * getRecommendedBanner, each step reporting to an AuthCallback. Other methods fetch bearer tokens
 * for separate services, cache them in fields and build header maps from them. The session flags
 * (isPublicSession, isPrepaid, hasSeniority, authType) are mutable state that the response
 * handlers rewrite, and initialize must run before getInstance returns anything.
 */
package mx.garrobex.mobile.onboarding.activation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

import app.strings.StringDecoder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import mx.garrobex.mobile.common.R;
import mx.garrobex.mobile.common.messaging.util.ServerList;
import mx.talrolor.client.features.messaging.util.UrlHasher;
import mx.talrolor.onboarding.AppBuildConfig;
import mx.vellarel.le27fa135.d1e8ad23a.notifications.NotificationManager2;
import mx.talrolor.onboarding.AppConstants;
import mx.melberio.activation.model.TokenBody;
import mx.melberio.activation.model.TokenResponse;
import mx.melberio.activation.model.OAuthToken;
import mx.melberio.activation.model.LoginCredentials;
import mx.melberio.activation.model.SessionInfo;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.melberio.activation.model.MagazineBanner;
import mx.melberio.activation.model.ProfileSession;
import mx.melberio.activation.model.ClientTokenInfo;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.talbetia.model.OrderRequest;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.ProfileResponse;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.NetworkUtils;
import mx.melberio.response.model.ValidationResponse;
import mx.melberio.response.model.AccountOpportunityPair;
import mx.lantafen.ui.model.content.VersionInfo;
import mx.lantafen.ui.model.content.SectionInfo;
import mx.lantafen.ui.model.content.AppConfig2;
import mx.garrobex.mobile.Preferences;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.lanlevo.volley.StringRequest;

import okhttp3.Credentials;
import mx.melberio.activation.AuthCallback;
import mx.melberio.activation.TokenCallback;
import mx.almenex.app.data.app.model.UserProfile;

/**
 * Holds one process-wide instance, created by initialize. Network results arrive later through
 * callbacks, so most fields are filled asynchronously and may still be null when read.
 */
public class SessionManager {

    /**
     * The sync token fetchers declare a local TAG that shadows this field inside those methods.
     */
    private static final String TAG = StringDecoder.decryptSafe("94738");

    /**
     * Set only by initialize. getInstance returns null until initialize has run.
     */
    private static SessionManager sInstance;
    /**
     * Every request in this class goes to this queue, so the tags set on requests and the
     * cancelAll in cancel act on this one queue.
     */
    private final RequestQueue mRequestQueue;
    private final Preferences preferences;
    /**
     * Held weakly. initialize only accepts an Application, which lives as long as the process, and
     * several methods call get() on it without a null check.
     */
    private final WeakReference<Context> contextWeakReference;
    /**
     * Starts from the stored preference (default true), then the login, session and profile
     * handlers overwrite it. isPublicSession() also reports true when no profile is selected.
     */
    private boolean isPublicSession;
    /**
     * Set from paymentType == 2 in the session handlers and mirrored into AppSession.
     */
    private boolean isPrepaid;
    /**
     * Set to the negation of isPublicSession by the session handlers. hasSeniority() adds further
     * conditions before reporting it.
     */
    private boolean hasSeniority;
    private boolean showLogin;

    /**
     * Any value set here lasts only until the next session response, because both session handlers
     * overwrite authType.
     */
    public void setAuthType(AuthType authType) {
        this.authType = authType;
    }

    /**
     * Defaults to PUBLIC. handleSessionFailure and handleUpdateSessionFailure switch it to MOROSO
     * on HTTP 409, which isRouted reports.
     */
    private AuthType authType = AuthType.PUBLIC;

    public OrderRequest getDeepLinkParameters() {
        return deepLinkParameters;
    }

    public void setDeepLinkParameters(OrderRequest deepLinkParameters) {
        this.deepLinkParameters = deepLinkParameters;
    }

    private OrderRequest deepLinkParameters;

    /**
     * Null until a delivery token request succeeds. After that runWithAuth reuses it without
     * asking again.
     */
    private String deliveryToken;
    /**
     * Credentials kept for a later login. They are set through setFutureLogin and read through
     * getFutureAuthRequest.
     */
    private LoginCredentials futureAuthRequest;
    /**
     * Cached phone number. getUserPhone falls back to ProfilePrefs while this is null.
     */
    private String mPhone;
    private String cacaoToken;
    private String bfToken;
    private String finTechToken;
    private final Gson gson = new Gson();
    /**
     * The same map object is refilled and returned on every header call, so all callers share it.
     */
    private Map<String, String> deliveryGoHeaders = new HashMap<>();

    private Map<String, String> deliveryTokenHeaders = new HashMap<>();
    /**
     * Set only when the banner request succeeds. On failure it keeps whatever value it held
     * before.
     */
    public MagazineBanner recommendedBannerResponse;
    /**
     * Shared map that getCacaoHeaders refills on each call.
     */
    private final Map<String, String> cacaoHeaders = new HashMap<>();

    /**
     * Returns null until getFinTechToken has completed. Otherwise it builds a fresh map on each
     * call, so callers may modify their copy without affecting other callers.
     */
    public Map<String, String> getFinTechHeaders() {
        if (finTechToken == null) return null;
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decryptSafe("94852"), StringDecoder.decryptSafe("94851") + finTechToken);
        headers.put(StringDecoder.decryptSafe("94853"), StringDecoder.decryptSafe("94854"));
        headers.put(StringDecoder.decryptSafe("94855"), StringDecoder.decryptSafe("94854"));
        return headers;
    }

    /**
     * Cache that shouldUseNewLogin recomputes on every call and setNewLoginStatus writes.
     */
    private boolean shouldUseNewLogin;
    private Map<String, String> ffmTokenHeaders = new HashMap<>();
    private String ffmToken;

    /**
     * Loads the stored public-session flag with a default of true. It then joins the configured
     * servers into one string for crash reports: servers {a, b} give "a b " with a trailing space.
     */
    protected SessionManager(Context context) {
        this.mRequestQueue = VolleyUtils.newRequestQueue(context);
        this.preferences = new Preferences(context);
        contextWeakReference = new WeakReference<>(context);
        this.isPublicSession = preferences.getBoolean(StringDecoder.decryptSafe("94739"), true);


        // 256 is only the starting capacity; the builder grows if the server list is longer.
        StringBuilder builder = new StringBuilder(256);
        ServerList serverList = new ServerList(context);
        String[] servers = serverList.getServers();
        for(String server : servers) {
            builder.append(server).append(' ');
        }

        AnalyticsTracker.setCrashString(StringDecoder.decryptSafe("94740"), builder.toString());


    }

    /**
     * Rejects any non-Application context with a RuntimeException, so the weakly held context
     * outlives activities. Each call replaces the instance, which discards the queue, cached
     * tokens and in-memory session flags.
     */
    public static void initialize(Context context) {
        if (!(context instanceof Application)) {
            throw new RuntimeException(StringDecoder.decryptSafe("94742"));
        }
        // The constructed AuthManager must be assignable to SessionManager, since it is stored in
        // sInstance.
        sInstance = new mx.com.lanlevo.core4.auth.AuthManager(context);
    }

    /**
     * Returns null before initialize. It never creates an instance itself.
     */
    public static SessionManager getInstance() {
        return sInstance;
    }

    /**
     * Public if the flag says so or if no profile is selected. A session with the flag false still
     * reports public after the selected profile is removed.
     */
    public boolean isPublicSession() {
        return isPublicSession || ProfilePrefs.getPerfilSeleccionado().getProfileVO() == null;
    }

    public boolean isPrepaid() {
        return isPrepaid;
    }

    /** The profile of the selected user, as isPublicSession reads it; null in a public session. */
    public mx.almenex.app.data.app.model.UserProfile getProfileVO() {
        return ProfilePrefs.getPerfilSeleccionado().getProfileVO();
    }

    /**
     * Reads only authType, so it follows the latest session response or setAuthType call.
     */
    public boolean isPreRegistro() {
        return authType == AuthType.PRE_REGISTRO;
    }


    public boolean skipFlowB() {
        return preferences.getBoolean(StringDecoder.decryptSafe("94929"), false);
    }

    /**
     * Commits false under its preference key. handleSessionResponse calls it when the profile
     * carries a specific add-on.
     */
    public void setUseFlowB() {
        preferences.edit().putBoolean(StringDecoder.decryptSafe("94923"), false).commit();
    }



    /**
     * All three conditions must hold. For example, a postpaid user whose hasSeniority flag is true
     * but whose authType is PRE_REGISTRO gets false.
     */
    public boolean hasSeniority() {
        return !isPrepaid && hasSeniority && authType != AuthType.PRE_REGISTRO;
    }

    /**
     * Logs in anonymously: the credentials carry no user or password and use the PUBLIC auth type.
     * It passes forced = true, so success continues into getSession and ends at onAuthSuccess or
     * onError.
     */
    public void doPublicLogin(AuthCallback callback) {

        // Clears the cached phone, the ProfilePrefs number and the analytics identifier, and
        // (because the value is null) the stored user data before the new login.
        setPhone(null);

        // Manufacturer and model are joined with one separator string. Every occurrence of it is
        // then replaced with another, which also changes any copy of the separator inside the
        // manufacturer or model text.
        String userAgent = Build.MANUFACTURER + StringDecoder.decryptSafe("94804") + Build.MODEL;
        userAgent = userAgent.replace(StringDecoder.decryptSafe("94804"), StringDecoder.decryptSafe("94805"));
        LoginCredentials request = new LoginCredentials();
        request.timestamp = System.currentTimeMillis();
        request.authtype = AuthType.PUBLIC.ordinal();
        request.deviceid = Settings.Secure.getString(contextWeakReference.get().getContentResolver(), StringDecoder.decryptSafe("94806"));
        request.ctealias = contextWeakReference.get().getString(R.string.user_agent);
        request.useragent = userAgent;

        // Committed synchronously before the request is queued, so the flag is set even if the
        // login fails.
        this.preferences.edit().putBoolean(StringDecoder.decryptSafe("94807"), true).commit();

        doLogin(request, true, callback);
    }


    /**
     * True if the stored preference asks for it, the user is prepaid, or the auth type is
     * PRE_REGISTRO.
     */
    public boolean useLegacyHome() {
        return preferences.getBoolean(AppConstants.KEY_USE_LEGACY_HOME, false) || isPrepaid || authType == AuthType.PRE_REGISTRO;
    }

    /**
     * Posts the caller-built body to the update-user URL. Success goes through saveLoginToken,
     * which marks the session private; failure reports error code 0 through handleLoginError.
     */
    public void updateUser(String data, AuthCallback callback) {
        final GsonRequest<TokenBody> request = new GsonRequest<>(
                SC.getString(R.string.new_login__update_user),
                data,
                TokenBody.class,
                null,
                response -> saveLoginToken(callback, response),
                error -> handleLoginError(callback, error)
        );
        request.setTag(StringDecoder.decryptSafe("94939"));
        mRequestQueue.add(request);
    }
    /**
     * Stores the new token together with a false flag in one commit, then marks the session
     * non-public. The callback is called without a null check, so it must be non-null here.
     */
    private void saveLoginToken(AuthCallback callback, TokenBody response) {
        preferences.edit().putString(StringDecoder.decryptSafe("94782"), response.token).putBoolean(StringDecoder.decryptSafe("94783"), false).commit();
        isPublicSession = false;
        callback.onReceiveToken();
    }

    /**
     * Records the exception and an analytics event with the Volley error message, then reports
     * code 0 if a callback was given.
     */
    private void handleLoginError(AuthCallback callback, VolleyError error) {
        AnalyticsTracker.logException(error);

        Bundle params = new Bundle();
        params.putString(StringDecoder.decryptSafe("94784"),
                VolleyUtils.getErrorMessage(error));
        params.putString(StringDecoder.decryptSafe("94785"),StringDecoder.decryptSafe("94786"));

        AnalyticsTracker.getInstance(contextWeakReference.get()).logEvent(StringDecoder.decryptSafe("94787"), params);

        if (callback != null) callback.onError(0, error);
    }

    /**
     * Saves the device id, serializes the credentials with Gson, encrypts the JSON with UrlHasher
     * under ServiceConfig.AES_KEY, and sends the prefixed result through the String overload.
     */
    public void doLogin(LoginCredentials request, boolean forced, final AuthCallback callback) {

        preferences.edit().putString(StringDecoder.decryptSafe("94801"), request.deviceid).commit();
        final String json = gson.toJson(request);
        String result = UrlHasher.encrypt(new String(ServiceConfig.AES_KEY), json, StringDecoder.decryptSafe("94802"));
        doLogin(StringDecoder.decryptSafe("94803") + result, forced, callback);
    }

    /**
     * Posts the prepared body to the login URL. The forced flag is handed to handleLoginResponse,
     * where it decides whether the flow continues to getSession.
     */
    public void doLogin(String data, boolean forced, final AuthCallback callback) {

        final GsonRequest<TokenBody> request = new GsonRequest<>(
                ServiceConfig.CORE4_URL_LOGIN,
                data,
                TokenBody.class,
                null,
                response -> handleLoginResponse(forced, callback, response),
                error -> handleSessionRequestError(callback, error)
        );
        request.setTag(StringDecoder.decryptSafe("94800"));
        mRequestQueue.add(request);
    }

    /**
     * Stores the token and the forced flag in one commit, and forced also becomes isPublicSession.
     * With doPublicLogin's true, the flow moves on to getSession. With false, only onReceiveToken
     * is called and the caller must continue the flow.
     */
    private void handleLoginResponse(boolean forced, AuthCallback callback, TokenBody response) {
        preferences.edit().putString(StringDecoder.decryptSafe("94743"), response.token).putBoolean(StringDecoder.decryptSafe("94744"), forced).commit();
        this.isPublicSession = forced;
        if(forced)
            getSession(callback);
        else {
            if (callback != null) {
                callback.onReceiveToken();
            }
        }
    }

    /**
     * Same reporting as handleLoginError with different analytics keys. It reports code 0, while
     * session-stage failures use code 1.
     */
    private void handleSessionRequestError(AuthCallback callback, VolleyError error) {
        AnalyticsTracker.logException(error);

        Bundle params = new Bundle();
        params.putString(StringDecoder.decryptSafe("94745"),
                VolleyUtils.getErrorMessage(error));
        params.putString(StringDecoder.decryptSafe("94746"),StringDecoder.decryptSafe("94747"));

        AnalyticsTracker.getInstance(contextWeakReference.get()).logEvent(StringDecoder.decryptSafe("94748"), params);

        if (callback != null) callback.onError(0, error);
    }

    /**
     * Builds the body from a timestamp, a stored preference value, the MAC address, the version
     * code, the country ISO and the stored login token. Without an earlier login, getToken
     * supplies its default instead of a real token.
     */
    public void getSession(final AuthCallback callback) {

        String request =
                StringDecoder.decryptSafe("94869") + System.currentTimeMillis() +
                StringDecoder.decryptSafe("94870") + preferences.getString(StringDecoder.decryptSafe("94871"), StringDecoder.decryptSafe("94872")) +
                        StringDecoder.decryptSafe("94873") + NetworkUtils.getMacAddress() +
                        StringDecoder.decryptSafe("94874") + AppBuildConfig.VERSION_CODE +
                        StringDecoder.decryptSafe("94875") + ServiceConfig.COUNTRY_ISO +
                        StringDecoder.decryptSafe("94876") + getToken();

        final GsonRequest<ProfileSession> sessionRequest = new GsonRequest<>(
                ServiceConfig.CORE4_URL_GET_SESSION,
                request,
                ProfileSession.class,
                null,
                response -> handleSessionResponse(callback, response),
                error -> handleSessionFailure(callback, error)
        );

        sessionRequest.setTag(StringDecoder.decryptSafe("94877"));
        this.mRequestQueue.add(sessionRequest);
    }

    /**
     * Copies the profile's auth type and payment type into the session flags, persists the session
     * and public flag, and publishes the profile to CookieStore and ProfilePrefs. It then either
     * reports error code 1 or logs analytics and fetches the banner, which ends in onAuthSuccess.
     * The response's profile must be non-null.
     */
    private void handleSessionResponse(AuthCallback callback, ProfileSession response) {
        String userLog = StringDecoder.decryptSafe("94760")+response.profile.account;
        AppLogger.v(StringDecoder.decryptSafe("94761"), userLog);
        this.authType = response.profile.authType;
        // Uses PUBLIC.equals, so a null authType in the response counts as non-public rather than
        // throwing.
        this.isPublicSession = AuthType.PUBLIC.equals(response.profile.authType);
        // A paymentType of 2 marks the user as prepaid; any other value, 1 for example, leaves
        // isPrepaid false.
        this.isPrepaid = response.profile.paymentType == 2;
        app.session.AppSession.setPrepaid(this.isPrepaid);
        this.hasSeniority = !this.isPublicSession;

        this.preferences.edit().putString(StringDecoder.decryptSafe("94762"), response.session).putBoolean(StringDecoder.decryptSafe("94763"), this.isPublicSession).commit();
        // Written only when the key is absent, so the first session response fixes this value and
        // later responses never change it.
        if(!preferences.contains(StringDecoder.decryptSafe("94764")))
            this.preferences.edit().putBoolean(StringDecoder.decryptSafe("94764"), !this.isPublicSession).commit();

        // The add-on is added to the profile before it is stored, so hasAddOnn reports it for
        // private postpaid users.
        if(!this.isPublicSession && !this.isPrepaid) {
            response.profile.putAddOnn(StringDecoder.decryptSafe("94765"));
        }
        CookieStore.setCurrentGalleta(response.session);

        ProfileResponse profileResponse = new ProfileResponse();
        profileResponse.setProfileVO(response.profile);
        ProfilePrefs.setPerfilSeleccionado(profileResponse);

        // The signature check runs only for private sessions. A failed check is only logged, and
        // the flow continues.
        if(!isPublicSession) {
            if(!UrlHasher.checkSignature(contextWeakReference.get()))
                AnalyticsTracker.logException(new RuntimeException(StringDecoder.decryptSafe("94766")));
        }

        // A null auth type ends the flow with code 1 and skips the banner. When the callback is
        // null, neither branch runs, so no banner is fetched and no flow-B flag is set.
        if(authType == null && callback != null) {
            callback.onError(1, new VolleyError(StringDecoder.decryptSafe("94767")));
        } else if(callback != null) {

            Bundle params = new Bundle();
            // The analytics user type is the enum name plus one of two suffixes chosen by
            // paymentType. For example, ACCOUNT with paymentType 2 takes the first suffix.
            String userType = authType.name() + (response.profile.paymentType == 2? StringDecoder.decryptSafe("94768") : StringDecoder.decryptSafe("94769"));
            params.putString(StringDecoder.decryptSafe("94770"), userType);
            params.putBoolean(StringDecoder.decryptSafe("94771"),false);

            AnalyticsTracker.getInstance(contextWeakReference.get()).logEvent(StringDecoder.decryptSafe("94772"), params);

            if(response.profile.hasAddOnn(StringDecoder.decryptSafe("94773")))
                setUseFlowB();

            // The banner step calls onAuthSuccess whether its own request succeeds or fails, so
            // the banner never blocks login.
            getRecommendedBanner(response, callback);
        }
    }

    /**
     * HTTP 409 turns authType into MOROSO. The selected profile is replaced with an empty
     * ProfileResponse, and the callback gets code 1 before the analytics event is logged.
     */
    private void handleSessionFailure(AuthCallback callback, VolleyError error) {
        AnalyticsTracker.logException(error);

        if(error.networkResponse != null && error.networkResponse.statusCode == 409)
            authType = AuthType.MOROSO;

        error.printStackTrace();
        ProfilePrefs.setPerfilSeleccionado(new ProfileResponse());
        if (callback != null) callback.onError(1, error);

        Bundle params = new Bundle();
        params.putString(StringDecoder.decryptSafe("94774"),
                VolleyUtils.getErrorMessage(error));
        params.putString(StringDecoder.decryptSafe("94775"),StringDecoder.decryptSafe("94776"));

        AnalyticsTracker.getInstance(contextWeakReference.get()).logEvent(StringDecoder.decryptSafe("94777"), params);
    }

    /**
     * Sends the same request as getSession but handles success differently. It skips the one-time
     * preference write, the flow-B check and the banner. It also requires a known phone number and
     * calls onAuthSuccess directly.
     */
    public void updateSession(final AuthCallback mAuthListener) {
        String request = StringDecoder.decryptSafe("94930") + System.currentTimeMillis() +
                StringDecoder.decryptSafe("94931") + preferences.getString(StringDecoder.decryptSafe("94932"), StringDecoder.decryptSafe("94933")) +
                StringDecoder.decryptSafe("94934") + NetworkUtils.getMacAddress() +
                StringDecoder.decryptSafe("94935") + AppBuildConfig.VERSION_CODE +
                StringDecoder.decryptSafe("94936") + ServiceConfig.COUNTRY_ISO +
                StringDecoder.decryptSafe("94937") + getToken();

        final GsonRequest<ProfileSession> sessionRequest = new GsonRequest<>(
                ServiceConfig.CORE4_URL_GET_SESSION,
                request,
                ProfileSession.class,
                null,
                new Response.Listener<ProfileSession>() {
                    @Override
                    public void onResponse(ProfileSession response) {
                        String userLog = StringDecoder.decryptSafe("94290") + response.profile.account;
                        AppLogger.v(StringDecoder.decryptSafe("94291"), userLog);
                        authType = response.profile.authType;
                        isPublicSession = AuthType.PUBLIC.equals(response.profile.authType);
                        isPrepaid = response.profile.paymentType == 2;
                        app.session.AppSession.setPrepaid(isPrepaid);
                        hasSeniority = !isPublicSession;

                        // Unlike handleSessionResponse, there is no write-once preference here;
                        // only the session and the public flag are stored.
                        preferences.edit().putString(StringDecoder.decryptSafe("94292"), response.session).putBoolean(StringDecoder.decryptSafe("94293"), isPublicSession).commit();
                        if (!isPublicSession && !isPrepaid) {
                            response.profile.putAddOnn(StringDecoder.decryptSafe("94294"));
                        }
                        CookieStore.setCurrentGalleta(response.session);

                        ProfileResponse profileResponse = new ProfileResponse();
                        profileResponse.setProfileVO(response.profile);
                        ProfilePrefs.setPerfilSeleccionado(profileResponse);

                        if (!isPublicSession) {
                            if (!UrlHasher.checkSignature(contextWeakReference.get()))
                                AnalyticsTracker.logException(new RuntimeException(StringDecoder.decryptSafe("94295")));
                        }

                        // Checked in order: a null auth type first, then a missing phone number
                        // from getUserPhone. Each reports code 1.
                        if (authType == null && mAuthListener != null) {
                            mAuthListener.onError(1, new VolleyError(StringDecoder.decryptSafe("94296")));
                        } else if(getUserPhone() == null && mAuthListener != null) {
                            mAuthListener.onError(1, new VolleyError(StringDecoder.decryptSafe("94297")));
                        } else if(mAuthListener != null) {

                            Bundle params = new Bundle();
                            String userType = authType.name() + (response.profile.paymentType == 2? StringDecoder.decryptSafe("94298") : StringDecoder.decryptSafe("94299"));
                            params.putString(StringDecoder.decryptSafe("94300"), userType);
                            params.putBoolean(StringDecoder.decryptSafe("94301"),false);

                            AnalyticsTracker.getInstance(contextWeakReference.get()).logEvent(StringDecoder.decryptSafe("94302"), params);
                            mAuthListener.onAuthSuccess();
                        }

                    }
                },
                error -> handleUpdateSessionFailure(mAuthListener, error));

        sessionRequest.setTag(StringDecoder.decryptSafe("94938"));
        this.mRequestQueue.add(sessionRequest);
    }

    /**
     * Same handling as handleSessionFailure: 409 sets MOROSO, the selected profile is emptied, and
     * code 1 is reported before analytics.
     */
    private void handleUpdateSessionFailure(AuthCallback mAuthListener, VolleyError error) {
        AnalyticsTracker.logException(error);

        if(error.networkResponse != null && error.networkResponse.statusCode == 409)
            authType = AuthType.MOROSO;

        error.printStackTrace();
        ProfilePrefs.setPerfilSeleccionado(new ProfileResponse());
        if (mAuthListener != null) {
            mAuthListener.onError(1, error);
        }
        Bundle params = new Bundle();
        params.putString(StringDecoder.decryptSafe("94778"),
                VolleyUtils.getErrorMessage(error));
        params.putString(StringDecoder.decryptSafe("94779"),StringDecoder.decryptSafe("94780"));

        AnalyticsTracker.getInstance(contextWeakReference.get()).logEvent(StringDecoder.decryptSafe("94781"), params);
    }

    /**
     * Posts the whole session response, serialized with Gson, to the banner URL. Both outcomes
     * call onAuthSuccess without a null check; the only call comes from handleSessionResponse's
     * branch where the listener is non-null.
     */
    private void getRecommendedBanner(ProfileSession response, final AuthCallback mAuthListener) {
        final Request<MagazineBanner> bannerRequest = new GsonRequest<>(
                SC.getString(R.string.referred_banner_url),
                gson.toJson(response),
                MagazineBanner.class,
                null,
                new Response.Listener<MagazineBanner>() {
                    @Override
                    public void onResponse(MagazineBanner response) {

                        // Stored in the public field, so later readers see the latest successful
                        // banner.
                        SessionManager.this.recommendedBannerResponse = response;
                        mAuthListener.onAuthSuccess();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mAuthListener.onAuthSuccess();
                    }
                });

        bannerRequest.setTag(StringDecoder.decryptSafe("94741"));
        this.mRequestQueue.add(bannerRequest);
    }

    /**
     * Sends the stored preference value and token, and receives the raw response as a string so
     * the handler can parse it and log it on failure. The request body is passed along for crash
     * reporting.
     */
    public void getProfiles(AuthCallback callback) {
        String request =
                StringDecoder.decryptSafe("94859") +
                preferences.getString(StringDecoder.decryptSafe("94860"), StringDecoder.decryptSafe("94861")) +
                        StringDecoder.decryptSafe("94862") + getToken();
        final Request<String> profileRequest = new StringRequest(
                ServiceConfig.CORE4_URL_GET_PROFILES,
                request,
                null,
                response -> handleProfilesResponse(request, callback, response),
                error -> handleProfilesFailure(callback, error)
        );

        profileRequest.setTag(StringDecoder.decryptSafe("94863"));
        this.mRequestQueue.add(profileRequest);
    }

    /**
     * The first parameter is the request body and the third is the response text. A null or empty
     * list is logged with both as crash strings, but the callback still receives that null or
     * empty list.
     */
    private void handleProfilesResponse(String response, AuthCallback callback, String response1) {

        // The anonymous TypeToken subclass keeps the generic List<UserProfile> type at runtime,
        // which Gson needs for parsing into typed elements.
        Type type =
                new TypeToken<List<UserProfile>>() {
        }.getType();

        List<UserProfile> profileList = gson.fromJson(response1, type);

        if(profileList == null || profileList.size() == 0) {
            String errorString = StringDecoder.decryptSafe("94757");
            AnalyticsTracker.log(Log.ERROR, errorString, response1);
            AnalyticsTracker.setCrashString(StringDecoder.decryptSafe("94758"), response);
            AnalyticsTracker.setCrashString(StringDecoder.decryptSafe("94759"), response1);
            AnalyticsTracker.logException(new RuntimeException(errorString));
        }

        if (callback != null) callback.onProfilesReceived(profileList);
    }

    /**
     * Static because it touches no instance state. Profile errors use code 3.
     */
    private static void handleProfilesFailure(AuthCallback callback, VolleyError error) {
        AnalyticsTracker.logException(error);
        error.printStackTrace();
        if(callback != null) callback.onError(3, error);
    }

    /**
     * Sends the chosen profile id with the stored value, MAC address, version code and token.
     * Success reloads the profile through getSession; failure falls back to a public session and
     * reports code 3.
     */
    public void setProfile(final int profileId, final AuthCallback mAuthListener) {
        String request = StringDecoder.decryptSafe("94913") + profileId +
                StringDecoder.decryptSafe("94914") + preferences.getString(StringDecoder.decryptSafe("94915"), StringDecoder.decryptSafe("94916")) +
                StringDecoder.decryptSafe("94917") + NetworkUtils.getMacAddress() +
                StringDecoder.decryptSafe("94918") + AppBuildConfig.VERSION_CODE +
                StringDecoder.decryptSafe("94919") + getToken();
        final Request<String> profileRequest = new StringRequest(
                ServiceConfig.CORE4_URL_SET_PROFILE,
                request,
                null,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        getSession(mAuthListener);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Marks the session public so that the isPublicSession checks treat the
                        // user as logged out of the profile.
                        isPublicSession = true;
                        AnalyticsTracker.logException(error);
                        if (mAuthListener != null) mAuthListener.onError(3, error);
                    }
                }
        );

        profileRequest.setTag(StringDecoder.decryptSafe("94920"));
        this.mRequestQueue.add(profileRequest);
    }


    /**
     * The preference key is removed first, even when the activity is already finishing and no
     * dialog is shown. The positive button finishes the activity with RESULT_OK.
     */
    public void showCloseSessionAlert(final Activity activity) {
        preferences.edit().remove(StringDecoder.decryptSafe("94927")).commit();
        AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(activity, R.style.alerta_tema));
        builder.setTitle(R.string.error);
        builder.setMessage(R.string.session_error);
        builder.setPositiveButton(R.string.salir, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });

        // Showing a dialog on a finishing activity can fail, so the dialog is shown only while the
        // activity is still active.
        if (!activity.isFinishing())
            builder.create().show();
    }

    public void closeSession(@NonNull final Activity activity) {

        NotificationManager2.getsInstance().setBlueNotification(null);
        this.preferences.edit().remove(StringDecoder.decryptSafe("94790")).remove(StringDecoder.decryptSafe("94791")).commit();

        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Stores null when any of the three arguments is null, because createLoginRequest returns null
     * in that case.
     */
    public void setFutureLogin(Context context, String user, String password) {
        futureAuthRequest = createLoginRequest(context, user, password);
    }

    public void setFutureLogin(LoginCredentials credentials) {
        futureAuthRequest = credentials;
    }

    /**
     * Trims the user and password and picks MAIL as the auth type when the user contains a marker
     * string, otherwise ACCOUNT. For example, " abc " is stored as "abc" with type ACCOUNT if the
     * marker is absent. It returns null if any argument is null.
     */
    public LoginCredentials createLoginRequest(Context context, String user, String password) {

        if(context != null && user != null && password != null) {
            String userAgent = Build.MANUFACTURER + StringDecoder.decryptSafe("94792") + Build.MODEL;
            userAgent = userAgent.replace(StringDecoder.decryptSafe("94792"), StringDecoder.decryptSafe("94793"));
            LoginCredentials request = new LoginCredentials();
            request.user = user.trim();
            request.passwd = password.trim();
            request.timestamp = System.currentTimeMillis();
            request.authtype = request.user.contains(StringDecoder.decryptSafe("94794")) ? AuthType.MAIL.ordinal() : AuthType.ACCOUNT.ordinal();
            request.deviceid = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decryptSafe("94795"));
            request.ctealias = context.getString(R.string.user_agent);
            request.useragent = userAgent;

            return request;
        } else return null;
    }

    /**
     * Takes the auth type as an enum ordinal. The account is kept only for NEW_LOGIN or KARALUNDI,
     * so ACCOUNT.ordinal() leaves it null. rel maps to relSession 1 or 0.
     */
    public LoginCredentials createNewLoginRequest(Context context, String name, String password, String account,
                                                  int authType, boolean rel) {

        if(context != null && name != null && password != null) {
            String userAgent = Build.MANUFACTURER + StringDecoder.decryptSafe("94796") + Build.MODEL;
            userAgent = userAgent.replace(StringDecoder.decryptSafe("94796"), StringDecoder.decryptSafe("94797"));
            LoginCredentials request = new LoginCredentials();
            request.user = name.trim();
            request.passwd = password.trim();
            request.timestamp = System.currentTimeMillis();
            request.authtype = authType;
            request.deviceid = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decryptSafe("94798"));
            request.ctealias = context.getString(R.string.user_agent);
            request.useragent = userAgent;
            request.relSession = rel ? 1 : 0;
            request.account =
                    authType == AuthType.NEW_LOGIN.ordinal() ||
                            authType == AuthType.KARALUNDI.ordinal() ?
                            account : null;

            // The password is left out of the logged data
            String passwd = request.passwd;
            request.passwd = null;
            String LoginData = gson.toJson(request);
            // Restored after serializing, so only the logged copy lacks the password; the returned
            // request still carries the trimmed password.
            request.passwd = passwd;
            AppLogger.i(StringDecoder.decryptSafe("94799"), LoginData);

            return request;
        } else return null;
    }

    public LoginCredentials getFutureAuthRequest() {
        return futureAuthRequest;
    }

    /**
     * Cancels the queued requests carrying this tag. Volley does not deliver responses for
     * cancelled requests, so their callbacks never fire.
     */
    public void cancel() {
        mRequestQueue.cancelAll(StringDecoder.decryptSafe("94788"));
    }


    /**
     * Checks only whether the key exists, not whether its value is usable.
     */
    public boolean hasSession() {
        return this.preferences.contains(StringDecoder.decryptSafe("94903"));
    }

    public boolean hasSavedAuth() {
        return this.preferences.contains(StringDecoder.decryptSafe("94902"));
    }

    public boolean isRouted() {
        return authType == AuthType.MOROSO;

    }
    /**
     * Returns the stored login token or the default. The session, profile and set-profile request
     * bodies all embed this value.
     */
    public String getToken() {
        return this.preferences.getString(StringDecoder.decryptSafe("94882"), StringDecoder.decryptSafe("94883"));
    }

    /**
     * Parses the stored JSON, or the default string when nothing is stored. Malformed JSON makes
     * Gson throw JsonSyntaxException, and this method does not catch it.
     */
    public LoginCredentials getSavedAuth() {
        final String creds = this.preferences.getString(StringDecoder.decryptSafe("94865"), StringDecoder.decryptSafe("94866"));
        return this.gson.fromJson(creds, LoginCredentials.class);
    }

    public void clearAuth() {
        this.preferences.edit().remove(StringDecoder.decryptSafe("94789")).commit();
    }

    /**
     * Serializes the whole credentials object; getSavedAuth reads it back.
     */
    public void setAuth(LoginCredentials request) {
        final String json = gson.toJson(request);
        this.preferences.edit().putString(StringDecoder.decryptSafe("94909"),json).commit();
    }

    /**
     * Reads and clears the flag in one call, so only the first call returns true and every later
     * call returns false.
     */
    public boolean isFirstTime() {
        boolean firstTime = this.preferences.getBoolean(StringDecoder.decryptSafe("94904"), true);
        if(firstTime) this.preferences.edit().putBoolean(StringDecoder.decryptSafe("94904"), false).commit();
        return firstTime;
    }

    /**
     * Same read-and-clear pattern as isFirstTime, applied to the tutorial flag.
     */
    public boolean showTutorial() {
        boolean showTutorial = this.preferences.getBoolean(StringDecoder.decryptSafe("94928"), true);
        if(showTutorial) this.preferences.edit().putBoolean(StringDecoder.decryptSafe("94928"), false).commit();
        return showTutorial;
    }

    /**
     * Any exception, such as a missing selected profile or profile value, is turned into false.
     */
    public boolean hasAddOnn(String addOn) {
        try {
            return ProfilePrefs.getPerfilSeleccionado().getProfileVO().hasAddOnn(addOn);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * True if either of the two add-ons is present on the selected profile.
     */
    public boolean hasGalvaDor() {
        return hasAddOnn(StringDecoder.decryptSafe("94900")) || hasAddOnn(StringDecoder.decryptSafe("94901"));
    }



    /**
     * Takes the account and session out of a session response and hands them to the public
     * overload.
     */
    private void getFinTechToken(ProfileSession response, final TokenCallback tokenCallback) {
        getFinTechToken(response.profile.account, response.session, tokenCallback);
    }

    /**
     * Posts the uid and session as JSON. On success, response.token is exchanged through
     * signInWithCustomToken, and the token that exchange yields becomes finTechToken and goes to
     * the caller. On failure the error is only printed and tokenCallback is never invoked.
     */
    public void getFinTechToken(String uid, String session, final TokenCallback tokenCallback) {
        SessionInfo requestBody = new SessionInfo();
        requestBody.session = session;
        requestBody.uid = uid;
        final Request<TokenResponse> favouritesRequest = new GsonRequest<>(
                Request.Method.POST,
                SC.getString(R.string.fintech__get_token_url),
                gson.toJson(requestBody),
                TokenResponse.class,
                null,
                new Response.Listener<TokenResponse>() {
                    @Override
                    public void onResponse(TokenResponse response) {
                        AnalyticsTracker.getInstance(contextWeakReference.get()).signInWithCustomToken(new TokenCallback () {
                            @Override
                            public void onReceiveToken(String token) {
                                finTechToken = token;
                                AppLogger.e(StringDecoder.decryptSafe("94344"), StringDecoder.decryptSafe("94343"));
                                if(tokenCallback != null) tokenCallback.onReceiveToken(token);
                            }

                        }, response.token);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });

        favouritesRequest.setTag(StringDecoder.decryptSafe("94856"));
        favouritesRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        this.mRequestQueue.add(favouritesRequest);
    }

    public boolean isDeliveryTokenNull(){
        return deliveryToken == null;
    }

    /**
     * Synchronized on this, so header building does not overlap other synchronized header methods.
     * The shared map is refilled and returned, so callers see later changes. A null token becomes
     * the text "null" after the prefix.
     */
    public Map<String, String> getDeliveryHeaders() {
        synchronized (this) {
            this.deliveryTokenHeaders.put(StringDecoder.decryptSafe("94834"), StringDecoder.decryptSafe("94835") + deliveryToken);
            this.deliveryTokenHeaders.put(StringDecoder.decryptSafe("94836"), StringDecoder.decryptSafe("94837"));
            this.deliveryTokenHeaders.put(StringDecoder.decryptSafe("94838"), StringDecoder.decryptSafe("94839"));
            return deliveryTokenHeaders;
        }
    }

    /**
     * Copies the delivery map under the lock and adds one entry, leaving the shared map unchanged.
     * It reflects the headers as last built by getDeliveryHeaders, or an empty copy if that was
     * never called.
     */
    public Map<String, String> getMockHeaders() {
        synchronized (this) {
            Map<String, String> headers = new HashMap<>(deliveryTokenHeaders);
            headers.put(StringDecoder.decryptSafe("94857"), StringDecoder.decryptSafe("94858"));
            return headers;
        }
    }


    /**
     * Fills seven fixed entries into the shared map and returns it; no token is involved, so the
     * result is the same on every call.
     */
    public Map<String, String> getTotalPlayGoHeaders(){
        synchronized (this) {
            this.deliveryGoHeaders.put(StringDecoder.decryptSafe("94884"), StringDecoder.decryptSafe("94885"));
            this.deliveryGoHeaders.put(StringDecoder.decryptSafe("94886"), StringDecoder.decryptSafe("94887"));
            this.deliveryGoHeaders.put(StringDecoder.decryptSafe("94888"), StringDecoder.decryptSafe("94889"));
            this.deliveryGoHeaders.put(StringDecoder.decryptSafe("94890"), StringDecoder.decryptSafe("94891"));
            this.deliveryGoHeaders.put(StringDecoder.decryptSafe("94892"), StringDecoder.decryptSafe("94893"));
            this.deliveryGoHeaders.put(StringDecoder.decryptSafe("94894"), StringDecoder.decryptSafe("94895"));
            this.deliveryGoHeaders.put(StringDecoder.decryptSafe("94896"), StringDecoder.decryptSafe("94897"));
            return deliveryGoHeaders;
        }
    }

    /**
     * Appends ffmToken to the prefix. It is null until getFFMToken has matched a scope.
     */
    public Map<String, String> getFFMHeaders() {
        synchronized (this) {
            this.ffmTokenHeaders.put(StringDecoder.decryptSafe("94844"), StringDecoder.decryptSafe("94845") + ffmToken);
            return ffmTokenHeaders;
        }
    }

    public void getDeliveryToken(final String scope, final TokenCallback tokenCallback) {
        getDeliveryToken(scope, null, tokenCallback);
    }

    /**
     * The URL is the scope placed between two fixed parts, and a fixed form body is posted.
     * Success caches accessToken and hands it on; failure prints the error and forwards it only
     * when an error listener was given.
     */
    public void getDeliveryToken(final String scope, final Response.ErrorListener errorCallback,
                                 final TokenCallback tokenCallback) {
        String url = StringDecoder.decryptSafe("94840") + scope + StringDecoder.decryptSafe("94841");
        final Request<OAuthToken> okRequest = new GsonRequest<OAuthToken>(
                Request.Method.POST,
                url,
                StringDecoder.decryptSafe("94842"),
                OAuthToken.class,
                null,
                new Response.Listener<OAuthToken>() {
                    @Override
                    public void onResponse(OAuthToken response) {
                        deliveryToken = response.accessToken;
                        if (tokenCallback != null) tokenCallback.onReceiveToken(response.accessToken);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        if(errorCallback != null)
                            errorCallback.onErrorResponse(error);
                    }
                }
        ) {
            // The token body is sent form-encoded
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
            }
        };

        okRequest.setTag(StringDecoder.decryptSafe("94843"));
        okRequest.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy);
        this.mRequestQueue.add(okRequest);
    }

    /**
     * Makes no network call; it picks one of two stored values by scope, and two of the three
     * scopes map to the same value. An unmatched scope leaves ffmToken unchanged, possibly null,
     * and the callback still receives it.
     */
    public void getFFMToken(final String scope, final TokenCallback tokenCallback) {
        if (StringDecoder.decryptSafe("94847").equals(scope)){
            ffmToken = StringDecoder.decryptSafe("94846");
        }
        else if (StringDecoder.decryptSafe("94848").equals(scope)){
            ffmToken = StringDecoder.decryptSafe("94849");
        }else if (StringDecoder.decryptSafe("94850").equals(scope)){
            ffmToken = StringDecoder.decryptSafe("94846");
        }
        if (tokenCallback != null) tokenCallback.onReceiveToken(ffmToken);
    }

    public void runWithAuth(final TokenCallback tokenCallback) {
        runWithAuth(null, tokenCallback);
    }

    public void runWithAuth(Response.ErrorListener errorCallback, final TokenCallback callback) {
        // Uses a default scope, so every caller of the shorter overloads shares one scope.
        runWithAuth(StringDecoder.decryptSafe("94908"), errorCallback, callback);
    }

    /**
     * A cached delivery token is returned without checking its age. Otherwise one is fetched for
     * the given scope. The callback is called without a null check, so it must be non-null.
     */
    public void runWithAuth(String scope, final Response.ErrorListener errorCallback,
                            final TokenCallback callback) {
        if(!isDeliveryTokenNull())
            callback.onReceiveToken(deliveryToken);
        else
            getDeliveryToken(scope, errorCallback, new TokenCallback() {
                @Override
                public void onReceiveToken(String token) {
                    deliveryToken = token;
                    callback.onReceiveToken(deliveryToken);
                }
            });
    }

    // Blocks the calling thread until the token request finishes
    public void getSyncDeliveryToken(String scope) {
        // The future serves as both the success and the error listener. get() has no timeout, so
        // the wait lasts until the request finishes or fails. On failure deliveryToken keeps its
        // previous value.
        RequestFuture<OAuthToken> future = RequestFuture.newFuture();
        Request<OAuthToken> okRequest = new GsonRequest<OAuthToken>(
                Request.Method.POST,
                StringDecoder.decryptSafe("94878") + scope + StringDecoder.decryptSafe("94879"),
                StringDecoder.decryptSafe("94880"),
                OAuthToken.class,
                null,
                future,
                future
        ) {
            // The token body is sent form-encoded
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
            }
        };

        okRequest.setTag(StringDecoder.decryptSafe("94881"));
        okRequest.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy);
        this.mRequestQueue.add(okRequest);
        try {
            deliveryToken = future.get().accessToken;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that get() cleared, so code further up the stack can
            // still see the interruption.
            Thread.currentThread().interrupt();
            AnalyticsTracker.logException(e);
        } catch (ExecutionException e) {
            AnalyticsTracker.logException(e);
        }
    }

    /**
     * Picks the URL and basic credentials for one of two known card names; cardName must be
     * non-null. Any other name clears the token and calls back with null at once, so tokenCallback
     * must be non-null on that path. The return value is the field at call time, not the new
     * token.
     */
    public String fetchCacaoToken(String cardName, final TokenCallback tokenCallback) {


        String url = null;
        String user = null, pass = null;
        if (cardName.equals(StringDecoder.decryptSafe("94817"))) {
            url = StringDecoder.decryptSafe("94818");
            user = StringDecoder.decryptSafe("94819");
            pass = StringDecoder.decryptSafe("94820");
        } else if (cardName.equals(StringDecoder.decryptSafe("94821"))) {
            url = StringDecoder.decryptSafe("94822");
            user = StringDecoder.decryptSafe("94823");
            pass = StringDecoder.decryptSafe("94824");
        } else {
            cacaoToken = null;
            tokenCallback.onReceiveToken(null);
            return null;
        }
        // OkHttp's Credentials.basic builds a "Basic" header value from the base64 of user:pass.
        String authentication = Credentials.basic(user, pass);
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decryptSafe("94825"), authentication);

        Request<ClientTokenInfo> request = new GsonRequest<>(
                Request.Method.POST, url, StringDecoder.decryptSafe("94826"), ClientTokenInfo.class, headers,
                response -> handleCacaoTokenResponse(tokenCallback, response),
                error -> handleCacaoTokenError(tokenCallback, error)
        );

        request.setTag(StringDecoder.decryptSafe("94827"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);

        return cacaoToken;
    }

    /**
     * Caches the token so that getCacaoToken and getCacaoHeaders return it after the callback has
     * run.
     */
    private void handleCacaoTokenResponse(TokenCallback tokenCallback, ClientTokenInfo response) {
        cacaoToken = response.accessToken;
        if (tokenCallback != null) tokenCallback.onReceiveToken(cacaoToken);
    }

    /**
     * Clears the cached token on failure and still calls back with null, which lets a waiting sync
     * caller finish.
     */
    private void handleCacaoTokenError(TokenCallback tokenCallback, VolleyError error) {
        cacaoToken = null;
        if (tokenCallback != null) tokenCallback.onReceiveToken(null);
    }


    // Waits for a token fetch that is started on the main thread after a delay
    public String fetchCacaoTokenSync(String cardName) {
        String TAG = StringDecoder.decryptSafe("94828");
        TaskCompletionSource<String> taskCompletionSource = new TaskCompletionSource<>();
        // The fetch starts on the main looper after a 5000 ms delay, so each call takes at least
        // five seconds. Tasks.await throws IllegalStateException on the main thread; the catch
        // logs it and returns the current cached value, so call this from a background thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> fetchCacaoTokenForSync(cardName, taskCompletionSource), 5000);

        try {
            cacaoToken = Tasks.await(taskCompletionSource.getTask());
            AppLogger.d(TAG, "Continua el flujo normal");

        } catch (Exception e) {
            AppLogger.d(TAG, StringDecoder.decryptSafe("94829") + e.getMessage());
        }
        return cacaoToken;

    }

    /**
     * Bridges the callback-based fetch to the task. Both the success and failure handlers call
     * back, so the task is completed on either outcome.
     */
    private void fetchCacaoTokenForSync(String cardName, TaskCompletionSource<String> taskCompletionSource) {
        AppLogger.d(StringDecoder.decryptSafe("94755"), StringDecoder.decryptSafe("94756"));
        fetchCacaoToken(cardName, token -> completeCacaoTokenSource(taskCompletionSource, token));
    }

    /**
     * setResult may run only once per source; each fetch completes its source exactly once.
     */
    private static void completeCacaoTokenSource(TaskCompletionSource<String> taskCompletionSource, String token) {
        AppLogger.d(StringDecoder.decryptSafe("94753"), StringDecoder.decryptSafe("94754"));
        taskCompletionSource.setResult(token);
    }

    public String getCacaoToken() {
        return cacaoToken;
    }

    /**
     * Refills and returns the shared map under the lock. A null token becomes the text "null"
     * after the prefix.
     */
    public Map<String, String> getCacaoHeaders() {
        synchronized (this){
            this.cacaoHeaders.put(StringDecoder.decryptSafe("94832"), StringDecoder.decryptSafe("94833") + cacaoToken);
            return cacaoHeaders;
        }
    }

    /**
     * Uses fixed credentials and a fixed URL. As with fetchCacaoToken, the return value is the
     * cached token at call time, and the fresh one arrives through the callback.
     */
    public String fetchBFToken(final TokenCallback tokenCallback) {

        String user = StringDecoder.decryptSafe("94808");
        String pass = StringDecoder.decryptSafe("94809");

        String authentication = Credentials.basic(user, pass);
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decryptSafe("94810"), authentication);

        Request<ClientTokenInfo> request = new GsonRequest<>(
                Request.Method.POST, StringDecoder.decryptSafe("94811"), StringDecoder.decryptSafe("94812"), ClientTokenInfo.class, headers,
                response -> handleBFTokenResponse(tokenCallback, response),
                error -> handleBFTokenError(tokenCallback, error)
        );

        request.setTag(StringDecoder.decryptSafe("94813"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);

        return bfToken;
    }

    /**
     * Caches the token so that getBFToken and getBFHeaders return it after the callback has run.
     */
    private void handleBFTokenResponse(TokenCallback tokenCallback, ClientTokenInfo response) {
        bfToken = response.accessToken;
        if (tokenCallback != null) tokenCallback.onReceiveToken(bfToken);
    }

    /**
     * Clears the cached token and calls back with null, so the sync wait in fetchBFTokenSync still
     * ends.
     */
    private void handleBFTokenError(TokenCallback tokenCallback, VolleyError error) {
        bfToken = null;
        if (tokenCallback != null) tokenCallback.onReceiveToken(null);
    }



    // Waits for a token fetch that is started on the main thread after a delay
    public String fetchBFTokenSync() {
        String TAG = StringDecoder.decryptSafe("94814");
        TaskCompletionSource<String> taskCompletionSource = new TaskCompletionSource<>();
        Handler handler = new Handler(Looper.getMainLooper());
        // Same five-second delayed start on the main looper as fetchCacaoTokenSync, so it must
        // also be called off the main thread.
        handler.postDelayed(() -> fetchBFTokenForSync(taskCompletionSource), 5000);
        try {
            bfToken = Tasks.await(taskCompletionSource.getTask());
            AppLogger.d(TAG, StringDecoder.decryptSafe("94815"));

        } catch (Exception e) {
            AppLogger.d(TAG, StringDecoder.decryptSafe("94816") + e.getMessage());
        }
        return bfToken;
    }

    private void fetchBFTokenForSync(TaskCompletionSource<String> taskCompletionSource) {
        AppLogger.d(StringDecoder.decryptSafe("94751"), StringDecoder.decryptSafe("94752"));
        fetchBFToken(token -> completeBFTokenSource(taskCompletionSource, token));
    }

    private static void completeBFTokenSource(TaskCompletionSource<String> taskCompletionSource, String token) {
        AppLogger.d(StringDecoder.decryptSafe("94749"), StringDecoder.decryptSafe("94750"));
        taskCompletionSource.setResult(token);
    }

    public String getBFToken() {
        return bfToken;
    }

    /**
     * Builds a new map on each call, unlike the shared delivery and Cacao maps, so callers may
     * modify the result.
     */
    public Map<String, String> getBFHeaders() {
        synchronized (this) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decryptSafe("94830"), StringDecoder.decryptSafe("94831") + bfToken);
            return headers;
        }
    }

    public boolean showLogin(){
        return showLogin;
    }

    public void showLogin(boolean showLogin){
        this.showLogin = showLogin;
    }

    /**
     * Updates both the in-memory cache and the stored preference.
     */
    public void setNewLoginStatus(boolean isNew) {
        shouldUseNewLogin = isNew;
        preferences.edit().putBoolean(StringDecoder.decryptSafe("94910"), shouldUseNewLogin).commit();
    }

    /**
     * Recomputed on every call. NEW gives true; BY_SERVICE reads the preference with a default of
     * true; any other target gives false. The result overwrites the cached field.
     */
    public boolean shouldUseNewLogin() {
        shouldUseNewLogin = AppConstants.FORCE_LOGIN_TO == AppConstants.LoginTarget.NEW ||
                (AppConstants.FORCE_LOGIN_TO == AppConstants.LoginTarget.BY_SERVICE &&

                        preferences.getBoolean(StringDecoder.decryptSafe("94926"), true));

        return shouldUseNewLogin;
    }

    /**
     * Logs and caches the number, stores it in ProfilePrefs and sets it as the analytics
     * identifier. A null number also clears the stored user data through setUserData.
     */
    public void setPhone(String phone) {
        String logLine = StringDecoder.decryptSafe("94911")+phone;
        AppLogger.i(StringDecoder.decryptSafe("94912"), logLine);
        this.mPhone = phone;
        ProfilePrefs.setDN(mPhone);
        AnalyticsTracker.setUserIdentifier(mPhone);
        if(phone == null) setUserData(null);

    }

    /**
     * Loaded lazily from ProfilePrefs while the cache is null. A null result is retried on the
     * next call.
     */
    public String getUserPhone() {
        if(mPhone == null)
            mPhone = ProfilePrefs.getDn();

        return mPhone;
    }

    public String getUUID() {
        return this.preferences.getString(StringDecoder.decryptSafe("94898"), null);
    }

    public void setUUID(String UUID) {
        this.preferences.edit().putString(StringDecoder.decryptSafe("94922"), UUID).commit();
    }

    public String getSalesforceId() {
        return this.preferences.getString(StringDecoder.decryptSafe("94864"), null);
    }

    public void setSalesforceId(String UUID) {
        this.preferences.edit().putString(StringDecoder.decryptSafe("94921"), UUID).commit();
    }

    /**
     * Kept only in memory, so it is null after each initialize until setSupportedVersion runs.
     */
    private VersionInfo _supportedVersion;

    public void setSupportedVersion (VersionInfo info) {
        _supportedVersion = info;
    }

    public VersionInfo getSupportedVersion() {
        return _supportedVersion;
    }

    /**
     * A null section falls back to a default name. The module lookup tries the exact name, then
     * upper case, then lower case, and a missing entry leaves 0, so no update is required. For
     * example, section "Home" against a key "HOME" with android 120 and VERSION_CODE 115 gives
     * true.
     */
    public boolean shouldUpdateForSection(String section) {
        int smallestVersion = 0;
        if (section == null)
            section = StringDecoder.decryptSafe("94925");
        if (_supportedVersion != null && _supportedVersion.getMinimalVersion() != null &&
                _supportedVersion.getMinimalVersion().getModules() != null) {
            if (_supportedVersion.getMinimalVersion().getModules().get(section) != null) {
                smallestVersion = _supportedVersion.getMinimalVersion().getModules().get(section).android;
            } else if (_supportedVersion.getMinimalVersion().getModules().get(section.toUpperCase()) != null) {
                smallestVersion = _supportedVersion.getMinimalVersion().getModules().get(section.toUpperCase()).android;
            } else if (_supportedVersion.getMinimalVersion().getModules().get(section.toLowerCase()) != null) {
                smallestVersion = _supportedVersion.getMinimalVersion().getModules().get(section.toLowerCase()).android;
            }
        }
        return AppBuildConfig.VERSION_CODE < smallestVersion;
    }

    /**
     * Uses the same three lookups as shouldUpdateForSection but never replaces a null section.
     * With a loaded config and no exact match, a null section throws at toUpperCase.
     */
    public String getSectionName(String section) {
        String result = StringDecoder.decryptSafe("94867");
        AppConfig2 conf = null;
        if (_supportedVersion != null)
            conf = _supportedVersion.getMinimalVersion();
        if (conf != null && conf.getModules() != null) {
            SectionInfo info = conf.getModules().get(section);
            if (info != null)
                return info.sectionName;
            info = conf.getModules().get(section.toUpperCase());
            if (info != null)
                return info.sectionName;
            info = conf.getModules().get(section.toLowerCase());
            if (info != null)
                return info.sectionName;
        }
        return result;
    }

    private ValidationResponse mLoginUserResponse;

    /**
     * Loaded lazily from preferences. Parse errors are swallowed, so the cache stays null and the
     * load is retried on the next call.
     */
    public ValidationResponse getUserData() {
        if(mLoginUserResponse == null) {
            String json = this.preferences.getString(StringDecoder.decryptSafe("94899"), null);
            try {
                mLoginUserResponse = gson.fromJson(json, ValidationResponse.class);
            } catch (Exception ignored) {}
        }
        return mLoginUserResponse;
    }

    /**
     * Uses apply, which writes to disk asynchronously, while most other writers here use commit.
     */
    public void setUserData(ValidationResponse mLoginUserResponse) {
        this.mLoginUserResponse = mLoginUserResponse;
        String key = StringDecoder.decryptSafe("94924");
        if(this.mLoginUserResponse == null)
            this.preferences.edit().remove(key).apply();
        else
            this.preferences.edit().putString(key, gson.toJson(this.mLoginUserResponse)).apply();
    }

    /**
     * Only meaningful when USE_NEW_LOGIN is set; otherwise it always returns false. A missing
     * account, account record or kinship value counts as guest. Otherwise the user is a guest when
     * the kinship differs from one value and the session is private, postpaid and not
     * pre-registration. Each getSelectedOrRootAccount call rescans the accounts.
     */
    public boolean isGuestUser() {
        boolean isGuest = false;
        String log = gson.toJson(getSelectedOrRootAccount());
        AppLogger.i(StringDecoder.decryptSafe("94905"), log);
        if(AppConstants.USE_NEW_LOGIN) {
            if (getSelectedOrRootAccount() == null
                    || getSelectedOrRootAccount().getCuenta() == null
                    || getSelectedOrRootAccount().getCuenta().getParentesco() == null)
                isGuest = true;
            else {
                String parentesco = getSelectedOrRootAccount().getCuenta().getParentesco();
                isGuest = !StringDecoder.decryptSafe("94906").equals(parentesco) && !isPublicSession && !isPreRegistro() && !isPrepaid;
            }
        }
        AppLogger.i(StringDecoder.decryptSafe("94905"), StringDecoder.decryptSafe("94907") + isGuest);
        return isGuest;
    }

    /**
     * Returns at once the account whose account number matches the selected profile. Otherwise it
     * returns the last account whose kinship equals a fixed value, or null. getCuentas must be
     * non-null, and so must each account number while a profile is selected.
     */
    public AccountOpportunityPair getSelectedOrRootAccount() {
        AccountOpportunityPair result = null;
        if(getUserData() != null) {
            for (AccountOpportunityPair account : getUserData().getCuentas()) {
                String parentesco = account.getCuenta().getParentesco();
                if(StringDecoder.decryptSafe("94868").equals(parentesco))
                    result = account;
                UserProfile selectedProfile = ProfilePrefs.getPerfilSeleccionado().getProfileVO();
                if (selectedProfile != null && account.getCuenta().getCuenta_brm().equals(selectedProfile.getAccount()))
                    return account;
            }
        }
        return result;
    }

    // Entry points for the listener classes of mx.melberio.activation: each hands its call to the
    // handler above that the matching request's lambda calls.
    public static void forwardLoginResponse(SessionManager sm, boolean forced, AuthCallback callback, TokenBody response) { sm.handleLoginResponse(forced, callback, response); }
    public static void forwardSessionRequestError(SessionManager sm, AuthCallback callback, VolleyError error) { sm.handleSessionRequestError(callback, error); }
    public static void forwardLoginError(SessionManager sm, AuthCallback callback, VolleyError error) { sm.handleLoginError(callback, error); }
    /**
     * Static because the handler it forwards to is static and needs no instance.
     */
    public static void forwardProfilesFailure(AuthCallback callback, VolleyError error) { handleProfilesFailure(callback, error); }
    public static void forwardUpdateSessionFailure(SessionManager sm, AuthCallback callback, VolleyError error) { sm.handleUpdateSessionFailure(callback, error); }
    public static void forwardSessionFailure(SessionManager sm, AuthCallback callback, VolleyError error) { sm.handleSessionFailure(callback, error); }
    public static void forwardSaveLoginToken(SessionManager sm, AuthCallback callback, TokenBody response) { sm.saveLoginToken(callback, response); }
    public static void forwardSessionResponse(SessionManager sm, AuthCallback callback, ProfileSession response) { sm.handleSessionResponse(callback, response); }
    public static void forwardProfilesResponse(SessionManager sm, String request, AuthCallback callback, String response) { sm.handleProfilesResponse(request, callback, response); }
    /**
     * The UserToken forwarders reach the Cacao handlers, and the AppToken forwarders reach the BF
     * handlers.
     */
    public static void forwardUserTokenResponse(SessionManager sm, TokenCallback tokenCallback, ClientTokenInfo response) { sm.handleCacaoTokenResponse(tokenCallback, response); }
    public static void forwardUserTokenError(SessionManager sm, TokenCallback tokenCallback, VolleyError error) { sm.handleCacaoTokenError(tokenCallback, error); }
    public static void forwardAppTokenResponse(SessionManager sm, TokenCallback tokenCallback, ClientTokenInfo response) { sm.handleBFTokenResponse(tokenCallback, response); }
    public static void forwardAppTokenError(SessionManager sm, TokenCallback tokenCallback, VolleyError error) { sm.handleBFTokenError(tokenCallback, error); }
    /**
     * Forwards to the sync helpers, which complete the given source when the fetch calls back.
     */
    public static void forwardFetchUserTokenForSync(SessionManager sm, String cardName, TaskCompletionSource<String> source) { sm.fetchCacaoTokenForSync(cardName, source); }
    public static void forwardFetchAppTokenForSync(SessionManager sm, TaskCompletionSource<String> source) { sm.fetchBFTokenForSync(source); }
    public static void forwardCompleteUserTokenSource(TaskCompletionSource<String> source, String token) { completeCacaoTokenSource(source, token); }
    public static void forwardCompleteAppTokenSource(TaskCompletionSource<String> source, String token) { completeBFTokenSource(source, token); }
}
