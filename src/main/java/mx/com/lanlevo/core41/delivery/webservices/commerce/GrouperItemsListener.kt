/*
 * Volley success listener for an array of TpGrouperFoodItem; the array goes unchecked to
 * FoodCommerceAPI.grouperItemsListener, so an empty array is passed along too.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.TpGrouperFoodItem

private class GrouperItemsListener(
    private val callback: (Resource<Array<TpGrouperFoodItem>>) -> Unit,
) : Response.Listener<Array<TpGrouperFoodItem>> {
    override fun onResponse(response: Array<TpGrouperFoodItem>) =
        FoodCommerceAPI.grouperItemsListener(callback, response)
}
