/*
 * Volley success listener that hands a login response, together with the manager, flag and
 * callback captured at construction, to SessionManager's static login-response forwarder.
 */
package mx.melberio.activation;

import com.android.volley.Response;

import mx.melberio.activation.model.TokenBody;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class BooleanResponseListener implements Response.Listener {
	private final SessionManager sessionManager;
	private final boolean flag;
	private final AuthCallback callback;
	
	public BooleanResponseListener(SessionManager sessionManager, boolean flag, AuthCallback callback) {
		this.sessionManager = sessionManager;
		this.flag = flag;
		this.callback = callback;
	}

	@Override
	public final void onResponse(Object o) {
		// The raw Listener delivers Object, so a response that is not a TokenBody fails here with
		// a ClassCastException.
		SessionManager.forwardLoginResponse(sessionManager, flag, callback, (TokenBody) o);
	}

}
