/*
 * Volley success listener for NewListBaseProduct responses; it does no work itself and passes the
 * typed response and the caller's Resource callback to FoodCommerceAPI.baseProductListListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewListBaseProduct

private class BaseProductListListener(
    private val callback: (Resource<NewListBaseProduct>) -> Unit,
) : Response.Listener<NewListBaseProduct> {

    override fun onResponse(response: NewListBaseProduct) =
        FoodCommerceAPI.baseProductListListener(callback, response)
}
