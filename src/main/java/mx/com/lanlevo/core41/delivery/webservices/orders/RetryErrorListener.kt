/*
 * Forwards a VolleyError to api.retryError with the captured callback, stringArg and index. The
 * callback comes first here, whereas ErrorFallbackListener and RetryTokenCallback pass it just
 * before the error or token.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import com.android.volley.VolleyError

internal class RetryErrorListener(
    private val api: FoodOrdersAPI,
    private val callback: (Any?) -> Unit,
    private val stringArg: String,
    private val index: Int
): Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        api.retryError(callback, stringArg, index, error)
    }
}
