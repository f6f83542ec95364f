/*
 * Wraps a caller's order listener so that a Volley TPDeliveryOrder reply is routed to
 * FoodShoppingCarMV.onOrderResponse, which receives both the wrapped listener and the possibly
 * null order.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response

import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder

class FoodShoppingCarMVOrderListener(
    private val mv: FoodShoppingCarMV,
    private val listener: Response.Listener<TPDeliveryOrder>
) : Response.Listener<TPDeliveryOrder> {
    override fun onResponse(order: TPDeliveryOrder?)
            = mv.onOrderResponse(listener, order)
}
