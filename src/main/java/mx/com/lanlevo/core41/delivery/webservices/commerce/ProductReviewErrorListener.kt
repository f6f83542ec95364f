package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse

// Hands a Volley error to the listener as an error resource.
internal class ProductReviewErrorListener (
        private val listener: (Resource<ProductReviewResponse>) -> Unit
): (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        // The resource keeps the original VolleyError and null data, so callers can still read the
        // error's details.
        val resource = Resource.error<ProductReviewResponse>(e, null)
        listener(resource)
    }
}
