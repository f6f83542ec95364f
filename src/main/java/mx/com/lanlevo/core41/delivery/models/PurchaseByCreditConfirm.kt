package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response

import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder

internal class PurchaseByCreditConfirm(
    private val shoppingCarMV: ShopShoppingCarMV,
    private val order: TPDeliveryOrder,
    private val orderListener: Response.Listener<TPDeliveryOrder>
) {
    // Reloads the cart and confirms the order before reporting it to the listener.
    suspend fun invoke() {
        shoppingCarMV.reloadCart()
        val ordersAPI = shoppingCarMV.ordersAPI
        ordersAPI.setConfirmOrder(order)
        // The listener is notified only after the cart reload and the confirmation call have both
        // returned.
        orderListener.onResponse(order)
    }
}
