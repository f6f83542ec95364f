/*
 * Hands each VolleyError and the captured callback to api.genericError. It has the same shape as
 * ApiErrorListener but calls a different handler.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import com.android.volley.VolleyError

internal class GenericErrorListener(
    private val api: FoodOrdersAPI,
    private val callback: (Any?) -> Unit
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        api.genericError(callback, error)
    }
}
