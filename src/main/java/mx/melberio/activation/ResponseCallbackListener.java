/*
 * Volley success listener that hands a login token body, with its captured manager and callback,
 * to SessionManager's static save-login-token forwarder.
 */
package mx.melberio.activation;

import com.android.volley.Response;

import mx.melberio.activation.model.TokenBody;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class ResponseCallbackListener implements Response.Listener {
	private final SessionManager sessionManager;
	private final AuthCallback callback;
	
	public ResponseCallbackListener(SessionManager sessionManager, AuthCallback callback) {
		this.sessionManager = sessionManager;
		this.callback = callback;
	}

	@Override
	public final void onResponse(Object o) {
		// The raw listener receives Object, so anything but a TokenBody throws a
		// ClassCastException here.
		SessionManager.forwardSaveLoginToken(sessionManager, callback, (TokenBody) o);
	}

}
