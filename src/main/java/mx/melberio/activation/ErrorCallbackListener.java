/*
 * Volley error listener for the profiles request; it keeps only the callback, because the static
 * profiles-failure forwarder it calls takes no manager.
 */
package mx.melberio.activation;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class ErrorCallbackListener implements Response.ErrorListener {
	private final AuthCallback callback;
	
	public ErrorCallbackListener(AuthCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		SessionManager.forwardProfilesFailure(callback, error);
	}

}
