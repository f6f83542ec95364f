/*
 * Wraps a ProductRelatedResponse from a successful request as a Resource success and hands it
 * directly to the wrapped listener, with no transformation or validation.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductRelatedResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class ProductRelatedSuccessListener(
    private val listener : (Resource<ProductRelatedResponse>) -> Unit
) : (ProductRelatedResponse) -> Unit{

    override fun invoke(shopProduct: ProductRelatedResponse) {
        listener.invoke(Resource.success(shopProduct))
    }
}
