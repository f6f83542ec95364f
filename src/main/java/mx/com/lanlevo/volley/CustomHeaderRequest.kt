/*
 * Sends a Volley string request that returns the caller's header map unchanged from getHeaders.
 * Body params are turned into form fields with toString, so true becomes "true", and a null map
 * defers to Volley's default params. An empty bodyContentType keeps Volley's default content type.
 */
package mx.com.lanlevo.volley

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class CustomHeaderRequest(
    method: Int,
    url: String,
    private val ffmHeaders: Map<String, String>,
    private val bodyParams: Map<String, Any>?,
    listener: Response.Listener<String>,
    error: Response.ErrorListener
) :
    StringRequest(method, url, listener, error) {

    private var bodyContentType = ""

    @Throws(AuthFailureError::class)
    override fun getParams(): MutableMap<String, String>? {
        if (bodyParams == null) return super.getParams()

        val convertedParams = bodyParams.mapValues { it.value.toString() }
        return convertedParams.toMutableMap()
    }

    override fun getBodyContentType(): String =
        if (bodyContentType.isEmpty()) super.getBodyContentType() else bodyContentType

    override fun getHeaders(): Map<String, String> = ffmHeaders
}
