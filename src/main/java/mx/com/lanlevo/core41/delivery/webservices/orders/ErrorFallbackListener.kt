/*
 * Bridges a Volley error into api.errorFallback, handing over the two stored strings, a second
 * error listener and the callback, with the error last. Volley's error interface carries only the
 * error, so everything else errorFallback needs is captured at construction.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import com.android.volley.VolleyError

internal class ErrorFallbackListener(
    private val api: FoodOrdersAPI,
    private val stringArg: String,
    private val stringArg1: String,
    private val errorListener: Response.ErrorListener,
    private val callback: (Any?) -> Unit
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        api.errorFallback(stringArg, stringArg1, errorListener, callback, error)
    }
}
