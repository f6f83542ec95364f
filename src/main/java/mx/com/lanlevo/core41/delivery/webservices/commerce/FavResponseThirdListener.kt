/*
 * Volley success listener for FavResponse; each delivered response goes, with the caller's
 * Resource callback, directly to FoodCommerceAPI.favResponseThirdListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response

import mx.vellarel.le27fa135.model.Resource

private class FavResponseThirdListener(private val callback: (Resource<FoodCommerceAPI.FavResponse>) -> Unit) : Response.Listener<FoodCommerceAPI.FavResponse> {
    override fun onResponse(response: FoodCommerceAPI.FavResponse) = FoodCommerceAPI.favResponseThirdListener(callback, response)
}
