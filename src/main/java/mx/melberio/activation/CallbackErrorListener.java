/*
 * Volley error listener that routes a failed session request, with the captured manager and
 * callback, into SessionManager's static session-request error forwarder.
 */
package mx.melberio.activation;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class CallbackErrorListener implements Response.ErrorListener {
	private final SessionManager sessionManager;
	private final AuthCallback callback;
	
	public CallbackErrorListener(SessionManager sessionManager, AuthCallback callback) {
		this.sessionManager = sessionManager;
		this.callback = callback;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// Nothing is handled here; the error passes through unchanged.
		SessionManager.forwardSessionRequestError(sessionManager, callback, error);
	}

}
