/*
 * Volley success listener for FavResponse that does no work itself and hands each response and
 * callback to FoodCommerceAPI.favResponseListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response

import mx.vellarel.le27fa135.model.Resource

private class FavResponseListener(private val callback: (Resource<FoodCommerceAPI.FavResponse>) -> Unit) : Response.Listener<FoodCommerceAPI.FavResponse> {
    override fun onResponse(response: FoodCommerceAPI.FavResponse) = FoodCommerceAPI.favResponseListener(callback, response)
}
