/*
 * Forwards a successful TPDeliveryOrder and its typed callback to FoodOrdersAPI.order. The call
 * goes through the type, since no API instance is held.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response

internal class OrderListener(
    private val callback: (TPDeliveryOrder) -> Unit
): Response.Listener<TPDeliveryOrder> {
    override fun onResponse(response: TPDeliveryOrder) {
        FoodOrdersAPI.order(callback, response)
    }
}
