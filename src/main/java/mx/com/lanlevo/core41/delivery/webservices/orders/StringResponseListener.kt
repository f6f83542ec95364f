/*
 * Passes the raw String body of a successful Volley request, with the captured callback, to
 * api.stringResponse. This class does no parsing of its own.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response

internal class StringResponseListener(
    private val api: FoodOrdersAPI,
    private val callback: (Any?) -> Unit
): Response.Listener<String> {
    override fun onResponse(response: String) {
        api.stringResponse(callback, response)
    }
}
