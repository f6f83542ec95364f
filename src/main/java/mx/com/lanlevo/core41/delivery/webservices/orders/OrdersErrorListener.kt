/*
 * Sends each VolleyError to api.ordersError with the stored stringArg and callback. Both are taken
 * at construction, because Volley's error interface carries only the error.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import com.android.volley.VolleyError

internal class OrdersErrorListener(
    private val api: FoodOrdersAPI,
    private val stringArg: String,
    private val callback: (Any?) -> Unit
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        api.ordersError(stringArg, callback, error)
    }
}
