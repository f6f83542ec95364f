/*
 * On a successful PlaceOrderResponse, calls api.placeOrderSuccess with an outer listener and error
 * listener held from construction. The outer listener is star-projected, so this class never
 * depends on its result type.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response
import mx.com.lanlevo.core41.delivery.webservices.pojo.PlaceOrderResponse

internal class PlaceOrderSuccessListener(
    private val api: FoodOrdersAPI,
    private val listener: Response.Listener<*>,
    private val errorListener: Response.ErrorListener
) : Response.Listener<PlaceOrderResponse> {
    override fun onResponse(response: PlaceOrderResponse) {
        api.placeOrderSuccess(listener, errorListener, response)
    }
}
