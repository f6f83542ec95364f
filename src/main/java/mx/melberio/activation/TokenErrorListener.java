/*
 * Volley error listener for the app-token request, handing the error plus the captured manager and
 * token callback to SessionManager's static app-token error forwarder.
 */
package mx.melberio.activation;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class TokenErrorListener implements Response.ErrorListener {
	private final SessionManager sessionManager;
	private final TokenCallback tokenCallback;
	
	public TokenErrorListener(SessionManager sessionManager, TokenCallback tokenCallback) {
		this.sessionManager = sessionManager;
		this.tokenCallback = tokenCallback;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// App-token successes go through ProfileResponseListener instead.
		SessionManager.forwardAppTokenError(sessionManager, tokenCallback, error);
	}

}
