/*
 * Converts each VolleyError into a Resource error for ShopCategory.Response carrying no data, so
 * failures reach the listener in the same Resource shape CategoriesSuccessListener produces.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ShopCategory
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class CategoriesErrorListener(
    private val listener: (Resource<ShopCategory.Response>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(volleyError: VolleyError) {
        listener.invoke(Resource.error<ShopCategory.Response>(volleyError, null))
    }
}
