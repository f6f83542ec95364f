/*
 * Wraps a ShopCategory.Response from a successful request as a Resource success and passes it
 * directly to the wrapped listener, without inspecting its contents.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ShopCategory
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class CategoriesSuccessListener(
    private val listener : (Resource<ShopCategory.Response>) -> Unit
) : (ShopCategory.Response) -> Unit{

    override fun invoke(categories: ShopCategory.Response) {
        listener.invoke(Resource.success(categories))
    }
}
