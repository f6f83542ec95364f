/*
 * Wraps a successful ResponseBanner as a Resource success and hands it unchanged to the wrapped
 * listener, the success-side match of CarouselProductV2ErrorListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class CarouselProductV2SuccessListener (
    private val listener : (Resource<ResponseBanner>) -> Unit
) : (ResponseBanner) -> Unit {

    override fun invoke(carouselProduct: ResponseBanner) {
        listener.invoke(Resource.success(carouselProduct))
    }
}
