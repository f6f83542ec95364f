/*
 * Gets an OAuth access token for a checkout session and hands it to a caller's callback. On
 * construction the controller builds one authorization flow from debug-config values (environment
 * endpoints, client id, merchant redirect URL, checkout token) and a risk delegate backed by a
 * shared risk config. getUserAccessToken runs that flow with a delegate that turns the token
 * response into success or failure, and disposes the auth service when done. logoutUser logs out,
 * rebuilds the flow, then asks for a new token.
 */
package dorretix.auth.session;

import app.oauth.device.OAuthEndpoints;
import app.oauth.device.TokenStorage;
import app.auth.flow2.AuthorizationFlow;
import app.auth.flow2.AuthResultDelegate;
import app.auth.flow2.RiskSignalProvider;
import oauth.config.AuthConfig;
import app.checkout.identity.authenticator.config.AuthRequest;
import funding.cardview.DebugConfigManager;
import app.sso.AuthCallback;
import app.sso.UserSession;
import app.instrumentation.AnalyticsConstants;
import app.checkout.dorretix.analytics.AnalyticsLogger;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.AuthorizationException;

import app.strings.StringVault;

import java.util.HashMap;
import java.util.Map;

public class DorreTixAuthController implements UserSession {

	private final String TAG = DorreTixAuthController.class.getSimpleName();
	public static final String DORRETIX_SCOPES = StringVault.decryptSafe("77633");
	private DebugConfigManager mDebugConfigManager = DebugConfigManager.getInstance();
	private RiskConfig mFoundationRiskConfig = new RiskConfig(DebugConfigManager.getInstance()
			.getApplicationContext());
	/**
	 * Field initializers run in textual order, and getAuthenticator reads mDebugConfigManager
	 * straight away, so this field must stay declared after it.
	 */
	private AuthorizationFlow mAuthenticator = getAuthenticator();

	/**
	 * Both methods read mFoundationRiskConfig at call time and forward to it unchanged.
	 */
	private RiskSignalProvider getRiskDelegate() {
		return new RiskSignalProvider() {
			@Override
			public void generatePairingIdAndNotifyDyson(String value) {
				mFoundationRiskConfig.generatePairingIdAndNotifyDyson(value);
			}

			@Override
			public String getRiskPayload() {
				return mFoundationRiskConfig.getRiskPayload();
			}
		};
	}

	/**
	 * The merchant redirect URL goes under two parameter keys and is also the AuthRequest
	 * redirect. Because logoutUser calls this again, a rebuilt flow picks up the config values
	 * current at that moment.
	 */
	private AuthorizationFlow getAuthenticator() {
		final OAuthEndpoints endPoints =
				new OAuthEndpoints(mDebugConfigManager.getCheckoutEnvironment().getEnvironment());
		String tokenContextPath = endPoints.getTokenURL();
		String authorizationContextPath = endPoints.getAuthorizationURL();
		Map<String, String> authorizationParams = new HashMap<String, String>();
		authorizationParams.put(
				StringVault.decryptSafe("77634"),
				mDebugConfigManager.getMerchantRedirectURL());
		authorizationParams.put(
				StringVault.decryptSafe("77635"),
				mDebugConfigManager.getMerchantRedirectURL());
		authorizationParams.put(
				StringVault.decryptSafe("77636"),
				StringVault.decryptSafe("77637"));
		authorizationParams.put(
				StringVault.decryptSafe("77638"),
				mDebugConfigManager.getCheckoutToken());
		authorizationParams.put(
				StringVault.decryptSafe("77639"),
				StringVault.decryptSafe("77640"));
		AuthRequest request = new AuthRequest(
				mDebugConfigManager.getClientId(),
				mDebugConfigManager.getMerchantRedirectURL(),
				StringVault.decryptSafe("77641"),
				tokenContextPath,
				authorizationContextPath);
		request.setAuthorizationParam(authorizationParams);

		return new AuthorizationFlow(
				mDebugConfigManager.getProviderContext(),
				new AuthConfig(request),
				getRiskDelegate());
	}

	@Override
	public void getUserAccessToken(final AuthCallback authListener) {
		AuthResultDelegate authDelegate = new AuthResultDelegate() {

			@Override
			public void completeWithSuccess(TokenResponse pTokenResponse) {
				String accessToken = pTokenResponse.accessToken;
				// A response without an access token is reported as a failure, so authSuccess only
				// ever receives a non-null token.
				if (accessToken != null) {
					AuthSuccess authSuccess = new AuthSuccess(accessToken, null);
					authListener.authSuccess(authSuccess);
				} else {
					authListener.authFailure(new AuthException(StringVault.decryptSafe("77632"), new Exception(
							StringVault.decryptSafe("77631"))));
				}
				// This runs after both the success and the failure report, so the service is
				// released whatever the token outcome.
				disposeAuthService();
			}

			@Override
			public void completeWithFailure(AuthorizationException authException) {
				// Only the OTHER error type leads to a retry. A null exception falls through to
				// the failure branch. The retry path does not dispose here; the restarted flow's
				// own completion does.
				if (authException != null
						&& authException.code == AuthorizationException.ErrorType.OTHER.code) {

					// clear the stored refresh token and request a new access token
					TokenStorage.getInstance().wipeRefreshTokenFromStorage();
					getUserAccessToken(authListener);
				} else {
					// The message falls back to a vault string when the exception or its
					// description is null.
					authListener.authFailure(new AuthException(
							authException != null && authException.errorDescription != null
									? authException.errorDescription : StringVault.decryptSafe("77629"),
							authException));

					String errorDescription = authException == null ? StringVault.decryptSafe("77629")
							: authException.errorDescription;

					// Every non-retried failure is also logged as a fatal E301 event at the
					// startup stage.
					AnalyticsLogger.error(
							AnalyticsConstants.ErrorType3.FATAL,
							AnalyticsConstants.ErrorCode.E301,
							StringVault.decryptSafe("77630"),
							errorDescription,
							authException,
							AnalyticsConstants.EventName.NATIVE_XO_AUTH_RESPONSE,
							AnalyticsConstants.EventStage.STARTUP);
					disposeAuthService();
				}
			}

			@Override
			public String getTrackingID() {
				// The checkout token doubles as the flow's tracking id.
				return mDebugConfigManager.getCheckoutToken();
			}
		};

		// begin the authentication flow
		mAuthenticator.authenticateForAccessTokenWithDelegate(authDelegate, mDebugConfigManager.getProviderContext());
	}

	@Override
	public void logoutUser(final AuthCallback authListener){

		// log out, rebuild the authenticator and request a new access token
		mAuthenticator.logOutUser();
		// The flow is rebuilt before the new request, so the request never reuses the logged-out
		// flow.
		mAuthenticator = getAuthenticator();
		getUserAccessToken(authListener);

	}

	private void disposeAuthService() {
		// The auth service may be absent, so dispose is only called when one exists.
		if (mAuthenticator.getAuthService() != null) {
			mAuthenticator.getAuthService().dispose();
		}
	}

}
