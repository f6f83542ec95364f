/*
 * Volley success listener for FavResponse; each response and the caller's Resource callback are
 * passed unchanged to FoodCommerceAPI.favResponseAltListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response

import mx.vellarel.le27fa135.model.Resource

private class FavResponseAltListener(private val callback: (Resource<FoodCommerceAPI.FavResponse>) -> Unit) : Response.Listener<FoodCommerceAPI.FavResponse> {
    override fun onResponse(response: FoodCommerceAPI.FavResponse) = FoodCommerceAPI.favResponseAltListener(callback, response)
}
