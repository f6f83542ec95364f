/*
 * A Volley string request that sends the session manager's delivery headers and a form body built
 * from a map, with a content type taken from a string resource.
 */
package mx.vellarel.le27fa135.model

import app.strings.StringVault
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mx.garrobex.mobile.onboarding.activation.SessionManager
internal class AuthStringRequest(
    method: Int,
    url: String,
    val bodyParams: Map<String, Any>?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(
    method,
    url,
    listener,
    errorListener) {

    private val authManager by lazy {
        SessionManager.getInstance()
    }

    /**
     * Runs during construction, so the lazy SessionManager is resolved at once and the headers are
     * captured once; getHeaders throws NullPointerException if they were null.
     */
    private var ffmHeaders: Map<String, String>? = authManager.getDeliveryHeaders()
    private var ffmContentType: String = StringVault.getString("129808")

    // Sobre escrito headers param
    override fun getHeaders(): Map<String, String> {
        return ffmHeaders!!
    }

    // Sobre escritura de parametros
    override fun getParams(): MutableMap<String, String>? {

        if (bodyParams == null) {
            return super.getParams()
        }

        // Every value is sent as its toString(), for example 5 becomes "5"; a null map falls back
        // to StringRequest's params.
        val params = bodyParams.mapValues { it.value.toString() }.toMutableMap()

        return params
    }

    override fun getBodyContentType(): String {
        // An empty resource string falls back to Volley's default content type.
        return if (ffmContentType.isEmpty()){super.getBodyContentType()}
        else ffmContentType
    }

}
