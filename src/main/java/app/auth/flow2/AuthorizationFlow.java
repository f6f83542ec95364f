/*
 * Drives an AppAuth login along one of two paths. In the first, a PKCE authorization request opens
 * in a Custom Tab. In the second, when a refresh token is stored for the same token URL, it is
 * sent straight to the token endpoint. Both paths first sign a fresh nonce with the key under
 * keyAlias and send the nonce, its signature and tokenValue with the request. Results reach the
 * delegate from the token callback in refreshTokens, or through AuthResultReceiver, which shares
 * resultHandled and authStateManager with this class. An entry point must set authCallback before
 * any result arrives.
 */
package app.auth.flow2;

import acfc889b8.e1d93adb1.config.keygen.SignatureProvider;
import acfc889b8.e1d93adb1.config.keygen.KeyGeneratorFactory;
import app.oauth.device.TokenStorage;
import app.oauth.device.OAuthUtils;
import oauth.config.AuthConfig;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;
import com.sdk.oauth.util.UriQueryUtils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.strings.StringVault;
import app.bridge.ReceiverHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provides a single entrypoint to initiate and control authorization for Android.
 */
public class AuthorizationFlow {
    /**
     * Alias used both when startAuthorization generates the key pair and when prepareSignedNonce
     * builds its signature, so the two must stay equal.
     */
    private String keyAlias = StringVault.decryptSafe("75689");
    /**
     * These four values become extra parameters of the refresh request in refreshTokens. The value
     * stored under riskKey is nonceSignature.
     */
    private String pairingKey = StringVault.decryptSafe("75690");
    private String pairingValue = StringVault.decryptSafe("75691");
    private String tokenKey = StringVault.decryptSafe("75692");
    private String riskKey = StringVault.decryptSafe("75693");
    /**
     * Set to true by AuthResultReceiver before it calls back, after which further result
     * broadcasts to this flow are ignored.
     */
    private boolean resultHandled = false;
    private String riskPayloadKey = StringVault.decryptSafe("75694");
    /**
     * Copied into tokenValue only by authenticateForAccessTokenWithDelegate. The RS256 entry point
     * leaves tokenValue as it was, which is null on a new flow.
     */
    private String defaultTokenValue = StringVault.decryptSafe("75695");
    /**
     * nonce and nonceSignature are assigned together, and only by a successful prepareSignedNonce.
     */
    private String nonceSignature = null;
    /**
     * Set by startAuthorization and passed to setCodeVerifier. refreshTokens neither sets nor
     * reads it.
     */
    private String keyPair = null;
    private String tokenValue = null;
    private AuthorizationService authService;
    private RiskSignalProvider riskProvider;
    private Context context;
    /**
     * Each entry point replaces this, and every result path, including AuthResultReceiver, reports
     * to whichever delegate was set last.
     */
    public AuthResultDelegate authCallback;
    private AuthConfig authConfig;
    private String nonce;
    /**
     * Hold the request and Custom Tab intent from the latest startAuthorization, so
     * performAuthorizationRequest gets exactly the objects just built.
     */
    private final AtomicReference<AuthorizationRequest> pendingAuthRequest = new AtomicReference<>();
    private final AtomicReference<CustomTabsIntent> customTabsIntentRef = new AtomicReference<>();
    /**
     * Assigned through setAuthState, which AuthResultReceiver calls with
     * AuthStateManager.getInstance(context) on each broadcast it handles.
     */
    private AuthStateManager authStateManager;


    /**
     * Creates and initializes a new flow.
     * @param context Android application context.
     * @param authConfig The auth configuration parameters.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public AuthorizationFlow(@NonNull Context context, @NonNull AuthConfig authConfig, @NonNull RiskSignalProvider riskSignalProvider) {
        this.context = context;
        this.authConfig = authConfig;
        authService = new AuthorizationService(context);
        riskProvider = riskSignalProvider;
        // Each new flow registers its own receiver bound to this instance, so results can arrive
        // for it from construction on.
        registerResultReceiver();
    }
    /**
     * Initiates the authorization code flow based upon Proof Key for Code Exchange (PKCE).
     * Requires a completion delegate to be set in order for TokenResponse to be sent back once authentication completes.
     * @param authResultDelegate the callback delegate to receive authentication result.
     * @param activityContext the activity context to pass to AuthorizationService
     */
    public void authenticateForAccessTokenUsingRS256WithDelegate(@NonNull final AuthResultDelegate authResultDelegate, Context activityContext) {
        authCallback = authResultDelegate;
        // Both intents target TokenExchangeActivity, and startAuthorization wraps them as the
        // completion and cancellation PendingIntents.
        Intent completeIntent = new Intent(activityContext, TokenExchangeActivity.class);
        Intent cancelIntent = new Intent(activityContext, TokenExchangeActivity.class);
        AuthorizationServiceConfiguration serviceConfig = new AuthorizationServiceConfiguration(
                getUriFromUrl(authConfig.getAuthorizationURL()),
                getUriFromUrl(authConfig.getTokenURL())
        );
        // Set a new AuthFlowState, replacing the current one
        authStateManager.replace(new AuthState(serviceConfig));
        // This entry point always starts a browser authorization and never consults a stored
        // refresh token.
        startAuthorization(serviceConfig, completeIntent, cancelIntent);
    }

    /**
     * Initiates the authorization code flow based upon Proof Key for Code Exchange (PKCE).
     * @param authResultDelegate the callback delegate to receive authentication result.
     * @param activityContext the activity context to pass to AuthorizationService
     */
    public void authenticateForAccessTokenWithDelegate(@NonNull final AuthResultDelegate authResultDelegate, Context activityContext) {

        authCallback = authResultDelegate;
        AppContextHolder.getInstance().setContext(activityContext.getApplicationContext());
        AuthorizationServiceConfiguration serviceConfig = new AuthorizationServiceConfiguration(
            getUriFromUrl(authConfig.getAuthorizationURL()),
            getUriFromUrl(authConfig.getTokenURL())
        );
        // Reset on every call, so both the refresh path and the browser path send
        // defaultTokenValue.
        tokenValue = defaultTokenValue;

        // Unlike the RS256 entry point, these intents are built from the context given to the
        // constructor.
        Intent completeIntent = new Intent(context, TokenExchangeActivity.class);
        Intent cancelIntent = new Intent(context, TokenExchangeActivity.class);

        // authURL holds the configured token endpoint URL, which is the value compared and
        // persisted below.
        String authURL = authConfig.getTokenURL();
        TokenStorage tokenStorage = TokenStorage.getInstance();
        // Refresh is chosen only when the stored URL equals this config's token URL and a refresh
        // token exists. If the config now names a different token endpoint, the equals check
        // fails, so the old refresh token is wiped and the new URL saved before a full
        // authorization.
        if (authURL.equals(tokenStorage.getTokenURLFromStorage()) && tokenStorage.getRefreshTokenFromStorage() != null) {
           refreshTokens(serviceConfig);
        }
        else {
           tokenStorage.wipeRefreshTokenFromStorage();
           tokenStorage.persistTokenURL(authURL);
           startAuthorization(serviceConfig, completeIntent, cancelIntent);
        }
    }

    /**
     * Exchanges the stored refresh token for new tokens without opening a browser. If signing
     * fails or throws, failure is reported once and the method returns before any network call. No
     * key pair is generated here, so signing uses whatever generateSignature provides for
     * keyAlias.
     */
    private void refreshTokens(@NonNull AuthorizationServiceConfiguration serviceConfig) {
       try {
            boolean nonceGenerationSuccess = prepareSignedNonce();
            if (!nonceGenerationSuccess) {
                // A null exception is passed on this branch, so the delegate has to handle a
                // failure that carries no exception.
                authCallback.completeWithFailure(null);
                return;
            }
       }
       catch (RuntimeException exception) {
           authCallback.completeWithFailure(AuthorizationException.fromTemplate(
                    AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW, exception
           ));
           return;
       }

       // A tracking ID is used only when it is non-null and non-empty. An empty string falls
       // through to the fixed fallback value.
       if (authCallback.getTrackingID() != null && !(authCallback.getTrackingID().length() <=0)) {
                riskProvider.generatePairingIdAndNotifyDyson(authCallback.getTrackingID());
       }
       else {
           riskProvider.generatePairingIdAndNotifyDyson(StringVault.decryptSafe("75696"));
       }

       // The provider is called in this order, pairing first and payload second, and the payload
       // read here goes into the request.
       String riskPayload = riskProvider.getRiskPayload();

       // nonceSignature here comes from the prepareSignedNonce call at the top of this method.
       Map<String, String> additionalParams = new HashMap<>();
       additionalParams.put(riskPayloadKey, riskPayload);
       additionalParams.put(pairingKey, pairingValue);
       additionalParams.put(tokenKey, tokenValue);
       additionalParams.put(riskKey, nonceSignature);

       // The request carries the stored refresh token, no code verifier, and the nonce that was
       // just signed.
       TokenRequest tokenRequest = new TokenRequest.Builder(serviceConfig, authConfig.getClientId())
                .setRedirectUri(getUriFromUrl(authConfig.getRedirectURL()))
                .setGrantType(StringVault.decryptSafe("75697"))
                .setRefreshToken(TokenStorage.getInstance().getRefreshTokenFromStorage())
                .setAdditionalParameters(additionalParams).setCodeVerifier(null)
                .setNonce(nonce).build();
        tokenRequest.toString();

        // This callback reports to authCallback directly, so this path never goes through
        // AuthResultReceiver or the resultHandled flag.
        authService.performTokenRequest(tokenRequest, new AuthorizationService.TokenResponseCallback() {
            @Override
            public void onTokenRequestCompleted(
                    @Nullable TokenResponse response,
                    @Nullable AuthorizationException ex) {
                if (response == null) {
                    authCallback.completeWithFailure(ex);
                } else {
                    authCallback.completeWithSuccess(response);
                }
            }
        });
    }

    /**
     * Generates a key pair under keyAlias, then signs a new nonce, builds the authorization
     * request, appends the config's extra query parameters and launches it through AppAuth. A key
     * or signing failure reports to authCallback and returns before any request is built.
     */
    private void startAuthorization(@NonNull AuthorizationServiceConfiguration serviceConfig, Intent completeIntent, Intent cancelIntent) {

        try {
            keyPair = KeyGeneratorFactory
                    .create()
                    .generateAsymmetricKeyPair(keyAlias);
            boolean nonceGenerationSuccess = prepareSignedNonce();
            if (!nonceGenerationSuccess) {
                authCallback.completeWithFailure(null);
                return;
            }
        }
        catch (RuntimeException exception) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringVault.decryptSafe("75698"));
            stringBuilder.append(exception);
            // Any RuntimeException from key generation or signing is wrapped as
            // PROGRAM_CANCELED_AUTH_FLOW, with the cause attached.
            authCallback.completeWithFailure(AuthorizationException.fromTemplate(
                    AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW,
                    exception
            ));
            return;
        }

        Uri redirectURI = getUriFromUrl(authConfig.getRedirectURL());
        String clientId = authConfig.getClientId();

        // The signed nonce is set on the request, and the key pair, signature and tokenValue go to
        // setCodeVerifier together.
        AuthorizationRequest.Builder authRequestBuilder = new AuthorizationRequest.Builder(
            serviceConfig,
            clientId,
            StringVault.decryptSafe("75699"),
            redirectURI
            )
            .setNonce(nonce)
            .setScope(authConfig.getScopes())
            .setCodeVerifier(keyPair, nonceSignature, tokenValue);

        // The built request is stored first so that the URI below and performAuthorizationRequest
        // both use the same instance.
        pendingAuthRequest.set(authRequestBuilder.build());
        Uri.Builder uriBuilder = pendingAuthRequest.get().toUri().buildUpon();
        Map<String,String> additionalParams = authConfig.getAuthParams();
        // A null map adds nothing and null entries are skipped, and each remaining key and value
        // is appended through UriQueryUtils.
        if (additionalParams != null) {
            for (Map.Entry<String, String> entry : additionalParams.entrySet()) {
                if (entry != null) {
                    UriQueryUtils.appendQueryParameter(uriBuilder, entry.getKey(), entry.getValue());
                }
            }
        }
        // The Custom Tab builder receives the URI with the extra parameters already appended.
        CustomTabsIntent.Builder builder = authService
                .createCustomTabsIntentBuilder(uriBuilder.build());
        customTabsIntentRef.set(builder.build());
        int flags = 0;
        // From Android 12 (API 31), a PendingIntent must declare its mutability. FLAG_MUTABLE is
        // set there, and lower versions pass no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        authService.performAuthorizationRequest(
                pendingAuthRequest.get(),
                PendingIntent.getActivity(context, 0, completeIntent, flags),
                PendingIntent.getActivity(context, 0, cancelIntent, flags),
                customTabsIntentRef.get());
    }

    @Nullable
    public AuthorizationService getAuthService() {
        return authService;
    }
    // Signs a fresh nonce with the stored key; keeps nonce and signature only on success
    private boolean prepareSignedNonce() {
        // The generated nonce has a substring replacement applied, so the altered value is the one
        // signed and sent.
        String resultNonce = OAuthUtils.generateNonce().replace(StringVault.decryptSafe("75700"),StringVault.decryptSafe("75701"));

        if (resultNonce != null) {
            SignatureProvider provider = KeyGeneratorFactory.create();
            // Signing runs only on API 23 and above. Below that the method returns false and
            // leaves nonce and nonceSignature unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Signs the nonce with a signature object built for keyAlias and Base64-encodes
                // the result. A null result counts as failure.
                String resultNonceSignature = provider.signDataUsingSignatureObjectAndBase64Encode(provider.generateSignature(keyAlias), resultNonce);
                if (resultNonceSignature != null) {
                    nonce = resultNonce;
                    nonceSignature = resultNonceSignature;
                    return true;
                }
            }
        }
        return false;
    }

    public Uri getUriFromUrl(@NonNull String url) {
        return Uri.parse(url);
    }

    boolean isResultHandled() {
        return resultHandled;
    }

    void setResultHandled(boolean resultHandled) {
        this.resultHandled = resultHandled;
    }

    AuthStateManager getAuthState() {
        return authStateManager;
    }

    void setAuthState(AuthStateManager authStateManager) {
        this.authStateManager = authStateManager;
    }

    private void registerResultReceiver() {
        AuthResultReceiver resultReceiver = new AuthResultReceiver(this);
        // Only broadcasts for this one action, sent through LocalBroadcastManager inside the app,
        // reach the receiver.
        IntentFilter filter = new IntentFilter(StringVault.decryptSafe("75702"));
        ReceiverHelper.registerReceiver(LocalBroadcastManager.getInstance(context), resultReceiver, filter);
    }

    public void logOutUser() {
        // Only the refresh token is wiped and the saved token URL stays. A later
        // authenticateForAccessTokenWithDelegate therefore finds no refresh token and takes the
        // full authorization path.
        TokenStorage.getInstance().wipeRefreshTokenFromStorage();
    }

    public void setTrackingDelegate(AnalyticsTracker analyticsTracker) {
       // no-op
    }

}
