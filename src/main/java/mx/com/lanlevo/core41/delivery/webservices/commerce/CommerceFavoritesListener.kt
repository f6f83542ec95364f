/*
 * Volley success listener for CommerceFavoritesList responses; each delivered response is handed,
 * with the caller's Resource callback, straight to FoodCommerceAPI.commerceFavoritesListener
 * without inspection.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.CommerceFavoritesList

private class CommerceFavoritesListener(
    private val callback: (Resource<CommerceFavoritesList>) -> Unit,
) : Response.Listener<CommerceFavoritesList> {
    override fun onResponse(response: CommerceFavoritesList) =
        FoodCommerceAPI.commerceFavoritesListener(callback, response)
}
