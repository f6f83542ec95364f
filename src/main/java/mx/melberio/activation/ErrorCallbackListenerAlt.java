/*
 * Volley error listener that forwards a failed session-update request, with its captured manager
 * and callback, to SessionManager's static update-failure handler.
 */
package mx.melberio.activation;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class ErrorCallbackListenerAlt implements Response.ErrorListener {
	private final SessionManager sessionManager;
	private final AuthCallback callback;
	
	public ErrorCallbackListenerAlt(SessionManager sessionManager, AuthCallback callback) {
		this.sessionManager = sessionManager;
		this.callback = callback;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// The callback is fixed at construction, so every error this instance receives goes to
		// that same callback.
		SessionManager.forwardUpdateSessionFailure(sessionManager, callback, error);
	}

}
