/*
 * Passes a received auth token on to api.purchaseToken. The stored stringArg, PurchaseResponse,
 * stringArg1, stringArg2, index, listener and errorListener go first, in constructor order, with
 * the token last. Unlike PurchaseErrorListener, errorListener sits near the end here rather than
 * first, so keep both call sites aligned with their targets.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import mx.melberio.activation.TokenCallback as AuthTokenCallback
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse

internal class PurchaseTokenCallback(
    private val api: FoodOrdersAPI,
    private val stringArg: String,
    private val response: PurchaseResponse,
    private val stringArg1: String,
    private val stringArg2: String,
    private val index: Int,
    private val listener: Response.Listener<*>,
    private val errorListener: Response.ErrorListener
) : AuthTokenCallback {
    override fun onReceiveToken(token: String) {
        api.purchaseToken(stringArg, response, stringArg1, stringArg2, index, listener, errorListener, token)
    }
}
