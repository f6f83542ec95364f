/*
 * Adapts a Volley error callback to the shared listener style: each VolleyError becomes a Resource
 * error for CarouselProducts with null data and goes to the wrapped listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.CarouselProducts
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class CarouselProductErrorListener (
    private val listener: (Resource<CarouselProducts>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(volleyError: VolleyError) {
        listener.invoke(Resource.error<CarouselProducts>(volleyError, null))
    }
}
