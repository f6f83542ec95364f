/*
 * Volley success listener for the profiles request that forwards the raw String body, with the
 * token, manager and callback captured at construction.
 */
package mx.melberio.activation;

import com.android.volley.Response;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class StringResponseListener implements Response.Listener {
	private final SessionManager sessionManager;
	private final String token;
	private final AuthCallback callback;
	
	public StringResponseListener(SessionManager sessionManager, String token, AuthCallback callback) {
		this.sessionManager = sessionManager;
		this.token = token;
		this.callback = callback;
	}

	@Override
	public final void onResponse(Object o) {
		// The token is fixed per listener, so requests carrying different tokens each need their
		// own instance.
		SessionManager.forwardProfilesResponse(sessionManager, token, callback, (String) o);
	}

}
