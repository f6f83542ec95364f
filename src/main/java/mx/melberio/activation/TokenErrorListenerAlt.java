/*
 * Volley error listener for the user-token request, passing the error with its captured manager
 * and token callback to SessionManager's static user-token error forwarder.
 */
package mx.melberio.activation;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class TokenErrorListenerAlt implements Response.ErrorListener {
	private final SessionManager sessionManager;
	private final TokenCallback tokenCallback;
	
	public TokenErrorListenerAlt(SessionManager sessionManager, TokenCallback tokenCallback) {
		this.sessionManager = sessionManager;
		this.tokenCallback = tokenCallback;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// User-token successes go through ProfileListener instead.
		SessionManager.forwardUserTokenError(sessionManager, tokenCallback, error);
	}

}
