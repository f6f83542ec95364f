/*
 * Volley success listener for FavResponse; the response and the Resource callback are forwarded
 * without inspection to FoodCommerceAPI.favResponseSecondListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response

import mx.vellarel.le27fa135.model.Resource

private class FavResponseSecondListener(private val callback: (Resource<FoodCommerceAPI.FavResponse>) -> Unit) : Response.Listener<FoodCommerceAPI.FavResponse> {
    override fun onResponse(response: FoodCommerceAPI.FavResponse) = FoodCommerceAPI.favResponseSecondListener(callback, response)
}
