/*
 * Carries a purchase request's context into api.purchaseError when Volley reports a failure. It
 * passes the error listener, stringArg, the PurchaseResponse, stringArg1, stringArg2, the index
 * and the outer listener, with the error appended last. Keep the three strings in matching
 * positions whenever either signature changes.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse

internal class PurchaseErrorListener(
    private val errorListener: Response.ErrorListener,
    private val api: FoodOrdersAPI,
    private val stringArg: String,
    private val response: PurchaseResponse,
    private val stringArg1: String,
    private val stringArg2: String,
    private val index: Int,
    private val listener: Response.Listener<*>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        api.purchaseError(errorListener, stringArg, response, stringArg1, stringArg2, index, listener, error)
    }
}
