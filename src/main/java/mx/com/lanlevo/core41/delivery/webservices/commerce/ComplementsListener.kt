/*
 * Volley success listener for ProxyComplementsResponse2; it does no work itself and passes each
 * typed response and the Resource callback to FoodCommerceAPI.complementsListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyComplementsResponse2

private class ComplementsListener(
    private val callback: (Resource<ProxyComplementsResponse2>) -> Unit,
) : Response.Listener<ProxyComplementsResponse2> {
    override fun onResponse(response: ProxyComplementsResponse2) = FoodCommerceAPI.complementsListener(callback, response)
}
