/*
 * Volley success listener for the app-token request, passing the ClientTokenInfo response with its
 * captured manager and token callback to SessionManager's app-token forwarder.
 */
package mx.melberio.activation;

import com.android.volley.Response;

import mx.melberio.activation.model.ClientTokenInfo;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class ProfileResponseListener implements Response.Listener {
	private final SessionManager sessionManager;
	private final TokenCallback tokenCallback;
	
	public ProfileResponseListener(SessionManager sessionManager, TokenCallback tokenCallback) {
		this.sessionManager = sessionManager;
		this.tokenCallback = tokenCallback;
	}

	@Override
	public final void onResponse(Object o) {
		// Unlike ProfileListener, this routes to the app-token path, not the user-token one.
		SessionManager.forwardAppTokenResponse(sessionManager, tokenCallback, (ClientTokenInfo) o);
	}

}
