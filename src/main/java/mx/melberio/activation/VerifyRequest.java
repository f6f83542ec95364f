/*
 * Gson-backed Volley request that parses responses into OAuthToken; it matches ResetRequest except
 * for the string-table key used for its body content type.
 */
package mx.melberio.activation;

import app.strings.StringVault;

import com.android.volley.Response;

import java.util.Map;

import mx.melberio.activation.model.OAuthToken;
import mx.com.lanlevo.volley.GsonRequest;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

class VerifyRequest extends GsonRequest<OAuthToken> {
	private final SessionManager sessionManager;

	public VerifyRequest(SessionManager sessionManager, int method, String url, String requestBody, Class<OAuthToken> clazz, Map<String, String> headers,
			Response.Listener<OAuthToken> listener, Response.ErrorListener errorListener) {
		// All request parameters go straight to GsonRequest; the manager is kept only as a field.
		super(method, url, requestBody, clazz, headers, listener, errorListener);
		this.sessionManager = sessionManager;
	}

	// The content type is looked up in the encoded string table.
	@Override
	public String getBodyContentType() {
		return StringVault.getString("94305");
	}

}
