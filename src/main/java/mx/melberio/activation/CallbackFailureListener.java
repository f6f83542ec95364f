/*
 * Volley error listener that passes a failed login request, plus the manager and callback it
 * captured, to SessionManager's static login-error forwarder.
 */
package mx.melberio.activation;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class CallbackFailureListener implements Response.ErrorListener {
	private final SessionManager sessionManager;
	private final AuthCallback callback;
	
	public CallbackFailureListener(SessionManager sessionManager, AuthCallback callback) {
		this.sessionManager = sessionManager;
		this.callback = callback;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// The error object reaches the forwarder unchanged, with no filtering or retry here.
		SessionManager.forwardLoginError(sessionManager, callback, error);
	}

}
