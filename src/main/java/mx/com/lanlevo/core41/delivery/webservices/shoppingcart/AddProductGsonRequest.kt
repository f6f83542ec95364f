/*
 * Builds a GsonRequest whose reply is parsed into a CartResponse, taking its second constructor
 * argument from a StringVault key.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import app.strings.StringVault

import com.android.volley.Response

import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

class AddProductGsonRequest(
    url: String,
    clazz: Class<CartResponse>,
    headers: Map<String, String>,
    listener: Response.Listener<CartResponse>,
    errorListener: Response.ErrorListener
) : GsonRequest<CartResponse>(url, StringVault.getString("111599"), clazz, headers, listener, errorListener) {

    /**
     * Overrides the body content type with a string looked up in StringVault, not a literal.
     */
    override fun getBodyContentType(): String {
        return StringVault.getString("111600")
    }
}
