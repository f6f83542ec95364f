/*
 * Wraps a successful CarouselProducts response as a Resource success and passes it straight to the
 * wrapped listener, without inspecting or changing it.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.CarouselProducts
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class CarouselProductSuccessListener (
    private val listener : (Resource<CarouselProducts>) -> Unit
) : (CarouselProducts) -> Unit {

    override fun invoke(carouselProduct: CarouselProducts) {
        listener.invoke(Resource.success(carouselProduct))
    }
}
