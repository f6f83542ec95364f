/*
 * Sends a Volley string request whose headers come from the AuthManager singleton's
 * deliveryHeaders, read once when the request is built rather than on each getHeaders call.
 * Non-null body params become string form fields through toString, so 5 becomes "5". A null map
 * falls back to Volley's own params.
 */
package mx.com.lanlevo.volley

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mx.com.lanlevo.core4.auth.AuthManager

class AuthenticatedRequest(
    method: Int,
    url: String,
    private val bodyParams: Map<String, Any>?,
    listener: Response.Listener<String>,
    error: Response.ErrorListener
) :
    StringRequest(method, url, listener, error) {

    private val authManager by lazy { AuthManager.getInstance() }

    private var ffmHeaders = authManager.deliveryHeaders

    private var bodyContentType = ""

    @Throws(AuthFailureError::class)
    override fun getParams(): MutableMap<String, String>? {
        if (bodyParams == null) return super.getParams()

        val convertedParams = bodyParams.mapValues { it.value.toString() }
        return convertedParams.toMutableMap()
    }

    override fun getBodyContentType(): String =
        if (bodyContentType.isEmpty()) super.getBodyContentType() else bodyContentType

    override fun getHeaders(): MutableMap<String, String> = ffmHeaders
}
