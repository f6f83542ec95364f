package mx.talrolor.auth

import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import mx.com.lanlevo.volley.GsonRequest
import mx.garravel.remote.service.auth.login.TokenManager
import mx.vellarel.le27fa135.util.AppLogger

/**
 * Volley request that adds auth headers and refreshes the token on a 401 through its own retry
 * policy.
 */
class AuthenticatedRequest<T>(method: Int,
                              endpointUrl: String,
                              body: String?,
                              private val clazz: Class<T>,
                              private val customHeaders: Map<String, String>,
                              onResponse: (T)->Unit,
                              onError: (VolleyError)->Unit): GsonRequest<T>(method,
                                                                            endpointUrl,
                                                                            body,
                                                                            clazz,
                                                                            customHeaders,
                                                                            Response.Listener<T> { onResponse(it) },
                                                                            Response.ErrorListener { onError(it) }) {
    // Shorthand for a POST request.
    constructor(url: String,
                body: String?,
                classOfT: Class<T>,
                headers: Map<String, String>,
                onResponse: (T)->Unit,
                onError: (VolleyError)->Unit): this(Request.Method.POST, url,body, classOfT, headers, onResponse, onError)

    // A policy of its own, so one request's retry count and timeout are not shared with others. It
    // takes the token manager of AuthRetryPolicy.default, which must be set first or construction
    // throws.
    private val retry = AuthRetryPolicy(AuthRetryPolicy.default.loginAuth)

    override fun getHeaders(): MutableMap<String, String> {
        // Custom headers are copied into the auth header map, which is returned
        val authHeaders = customHeaders.toMap(TokenManager.getAuthHeaders())
        for (header in authHeaders) {
            // Only header names are logged; values are masked.
            val message = StringVault.getString("130342") + header.key + "," + "***"
            AppLogger.d(StringVault.getString("130343"), message)
        }
        return authHeaders
    }

    override fun getRetryPolicy(): RetryPolicy {
        return retry
    }
}
