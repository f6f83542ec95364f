/*
 * Wraps a successful ProductDetailResponse as a Resource success and forwards it unchanged to the
 * wrapped listener, matching the Resource shape ProductByIdErrorListener produces.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class ProductByIdSuccessListener(
    private val listener : (Resource<ProductDetailResponse>) -> Unit
) : (ProductDetailResponse) -> Unit {

    override fun invoke(productById: ProductDetailResponse) {
        listener.invoke(Resource.success(productById))
    }
}
