/*
 * Volley error listener that passes a failed session request, with the captured manager and
 * callback, into SessionManager's static session-failure forwarder.
 */
package mx.melberio.activation;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class RequestErrorListener implements Response.ErrorListener {
	private final SessionManager sessionManager;
	private final AuthCallback callback;
	
	public RequestErrorListener(SessionManager sessionManager, AuthCallback callback) {
		this.sessionManager = sessionManager;
		this.callback = callback;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// This targets forwardSessionFailure, a separate path from forwardSessionRequestError,
		// which CallbackErrorListener uses.
		SessionManager.forwardSessionFailure(sessionManager, callback, error);
	}

}
