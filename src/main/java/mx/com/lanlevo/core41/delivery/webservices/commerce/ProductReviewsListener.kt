/*
 * Adapts a Volley error callback to the shared resource callback, so a failed request reaches the
 * listener as an error resource.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class ProductReviewsListener(private val listener: (Resource<ProductReviewResponse?>) -> Unit) : (VolleyError) -> Unit {
    override fun invoke(volleyError: VolleyError) {
        // No response data exists on failure, so data is null.
        listener(Resource.error(volleyError, null))
    }
}
