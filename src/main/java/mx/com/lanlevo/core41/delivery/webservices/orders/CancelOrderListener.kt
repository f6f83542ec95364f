/*
 * Passes a successful CancelOrderResponse and the captured callback to FoodOrdersAPI.cancelOrder.
 * The call goes through the type, since no instance is held.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response

internal class CancelOrderListener(
    private val callback: (Any?) -> Unit
) : Response.Listener<CancelOrderResponse> {
    override fun onResponse(response: CancelOrderResponse) {
        FoodOrdersAPI.cancelOrder(callback, response)
    }
}
