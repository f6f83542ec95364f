/*
 * Hands a received auth token to api.retryToken along with the two stored strings, the error
 * listener and the callback. Its constructor takes the same api, strings, error listener and
 * callback as ErrorFallbackListener, in the same order.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import mx.melberio.activation.TokenCallback as AuthTokenCallback

internal class RetryTokenCallback(
    private val api: FoodOrdersAPI,
    private val stringArg: String,
    private val stringArg1: String,
    private val errorListener: Response.ErrorListener,
    private val callback: (Any?) -> Unit
): AuthTokenCallback {
    override fun onReceiveToken(token: String) {
        api.retryToken(stringArg, stringArg1, errorListener, callback, token)
    }
}
