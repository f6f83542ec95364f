/*
 * Converts each VolleyError into a Resource error for FeatureResponse with null data and forwards
 * it to the wrapped listener, so failures arrive as Resource values.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.FeatureResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class ProductFeatureErrorListener(
    private val listener: (Resource<FeatureResponse>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(volleyError: VolleyError) {
        listener.invoke(Resource.error<FeatureResponse>(volleyError, null))
    }
}
