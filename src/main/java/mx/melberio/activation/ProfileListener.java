/*
 * Volley success listener that hands a user-token response, with the captured manager and token
 * callback, to SessionManager's static user-token forwarder.
 */
package mx.melberio.activation;

import com.android.volley.Response;

import mx.melberio.activation.model.ClientTokenInfo;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class ProfileListener implements Response.Listener {
	private final SessionManager sessionManager;
	private final TokenCallback tokenCallback;
	
	public ProfileListener(SessionManager sessionManager, TokenCallback tokenCallback) {
		this.sessionManager = sessionManager;
		this.tokenCallback = tokenCallback;
	}

	@Override
	public final void onResponse(Object o) {
		// A response that is not a ClientTokenInfo fails here with a ClassCastException.
		SessionManager.forwardUserTokenResponse(sessionManager, tokenCallback, (ClientTokenInfo) o);
	}

}
