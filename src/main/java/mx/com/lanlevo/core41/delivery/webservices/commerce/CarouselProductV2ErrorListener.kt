/*
 * Turns each VolleyError into a Resource error for ResponseBanner with null data and forwards it
 * to the wrapped listener, so failures arrive as Resource values.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class CarouselProductV2ErrorListener (
    private val listener: (Resource<ResponseBanner>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(volleyError: VolleyError) {
        listener.invoke(Resource.error<ResponseBanner>(volleyError, null))
    }
}
