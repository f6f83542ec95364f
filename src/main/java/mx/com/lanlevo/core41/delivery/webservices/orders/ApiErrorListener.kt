/*
 * Adapts a Volley error callback to FoodOrdersAPI. Each failed request hands its VolleyError and
 * the stored callback to api.apiError.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import com.android.volley.VolleyError

internal class ApiErrorListener(
    private val api: FoodOrdersAPI,
    private val callback: (Any?) -> Unit
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        api.apiError(callback, error)
    }
}
