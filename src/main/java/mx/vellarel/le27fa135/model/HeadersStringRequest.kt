/*
 * A Volley string request that sends caller-supplied headers as given and a form body whose map
 * values are stringified with toString(). Its content type comes from a string resource. It logs
 * its URL when constructed.
 */
package mx.vellarel.le27fa135.model

import app.strings.StringVault
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mx.vellarel.le27fa135.util.AppLogger

// StringRequest genérico que añade headers personalizados
class HeadersStringRequest(
    method: Int,
    url: String,
    private val ffmHeaders: Map<String, String>,
    private val bodyParams: Map<String, Any>?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(method, url, listener, errorListener) {

    init {
     // Logs at error level on every construction, whether or not the request later fails.
     AppLogger.e(StringVault.getString("130163"), "$url")

    }

    private var ffmContentType: String = StringVault.getString("130164");

    override fun getHeaders(): Map<String, String> {
        return ffmHeaders
    }

    override fun getParams(): MutableMap<String, String>? {
        // A null bodyParams falls back to StringRequest's params.
        return bodyParams?.mapValues { it.value.toString() }?.toMutableMap() ?: super.getParams()
    }

    override fun getBodyContentType(): String {
        // An empty resource string falls back to Volley's default content type.
        return ffmContentType.ifEmpty { super.getBodyContentType() }
    }
}
