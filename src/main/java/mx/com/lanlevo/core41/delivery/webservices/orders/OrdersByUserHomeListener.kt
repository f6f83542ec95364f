/*
 * Delivers a successful TPDeliveryOrdersResponse to api.ordersByUserHome with the stored stringArg
 * and the typed callback. OrdersByUserHomeResultCallback matches that callback type and can serve
 * as it to resume a coroutine.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response

internal class OrdersByUserHomeListener(
    private val api: FoodOrdersAPI,
    private val stringArg: String,
    private val callback: (TPDeliveryOrdersResponse) -> Unit
) : Response.Listener<TPDeliveryOrdersResponse> {
    override fun onResponse(response: TPDeliveryOrdersResponse) {
        api.ordersByUserHome(stringArg, callback, response)
    }
}
