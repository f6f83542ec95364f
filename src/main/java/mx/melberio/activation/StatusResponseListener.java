/*
 * Volley success listener passing a ProfileSession response, with the captured manager and
 * callback, to SessionManager's static session-response forwarder.
 */
package mx.melberio.activation;

import com.android.volley.Response;

import mx.melberio.activation.model.ProfileSession;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class StatusResponseListener implements Response.Listener {
	private final SessionManager sessionManager;
	private final AuthCallback callback;
	
	public StatusResponseListener(SessionManager sessionManager, AuthCallback callback) {
		this.sessionManager = sessionManager;
		this.callback = callback;
	}

	@Override
	public final void onResponse(Object o) {
		// The cast requires the request to be typed for ProfileSession; any other type throws a
		// ClassCastException.
		SessionManager.forwardSessionResponse(sessionManager, callback, (ProfileSession) o);
	}

}
