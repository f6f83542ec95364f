/*
 * Sends a POST to the given URL and lets GsonRequest parse the reply into DeliveryTokenResponse
 * for the listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.time

import com.android.volley.Request
import com.android.volley.Response
import mx.com.lanlevo.core4.auth.model.DeliveryTokenResponse
import mx.com.lanlevo.volley.GsonRequest

// Token request whose body is sent form-encoded.
class DeliveryTokenRequest(
    url: String,
    body: String,
    clazz: Class<DeliveryTokenResponse>,
    listener: Response.Listener<DeliveryTokenResponse>,
    errorListener: Response.ErrorListener?
) : GsonRequest<DeliveryTokenResponse>(Request.Method.POST, url, body, clazz, null, listener, errorListener) {
    /**
     * Overrides the content type Volley sends, so the key=value&key=value body is read as form
     * fields rather than JSON.
     */
    override fun getBodyContentType(): String {
        return "application/x-www-form-urlencoded"
    }
}
