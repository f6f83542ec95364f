/*
 * Forwards each VolleyError to FoodOrdersAPI.cancelError, together with the captured callback. The
 * call goes through the type, since no API instance is held.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import com.android.volley.VolleyError

internal class CancelErrorListener(
    private val callback: (Any?) -> Unit
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        FoodOrdersAPI.cancelError(callback, error)
    }
}
