/*
 * Passes a successful TPResumeOrderResponse and the captured callback to
 * FoodOrdersAPI.resumeOrder. The call goes through the type, since no instance is held.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.android.volley.Response

internal class ResumeOrderListener(
    private val callback: (Any?) -> Unit
) : Response.Listener<TPResumeOrderResponse> {
    override fun onResponse(response: TPResumeOrderResponse) {
        FoodOrdersAPI.resumeOrder(callback, response)
    }
}
