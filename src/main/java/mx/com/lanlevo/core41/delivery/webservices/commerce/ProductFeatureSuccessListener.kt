/*
 * Wraps a successful FeatureResponse as a Resource success and forwards it directly to the wrapped
 * listener, the success-side match of ProductFeatureErrorListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.FeatureResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class ProductFeatureSuccessListener(
    private val listener : (Resource<FeatureResponse>) -> Unit
) : (FeatureResponse) -> Unit {

    override fun invoke(productById: FeatureResponse) {
        listener.invoke(Resource.success(productById))
    }
}
