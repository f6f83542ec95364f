/*
 * Receives an auth token through the aliased TokenCallback interface and passes it to
 * api.orderToken. The API gets the token after the stringArg, index and callback captured at
 * construction.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import mx.melberio.activation.TokenCallback as AuthTokenCallback

internal class OrderTokenCallback(
    private val api: FoodOrdersAPI,
    private val stringArg: String,
    private val index: Int,
    private val callback: (Any?) -> Unit
): AuthTokenCallback {
    override fun onReceiveToken(token: String) {
        api.orderToken(stringArg, index, callback, token)
    }
}
