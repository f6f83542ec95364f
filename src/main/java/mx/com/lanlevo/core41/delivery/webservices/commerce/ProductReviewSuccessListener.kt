package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse

// Hands a parsed response to the listener as a success resource.
internal class ProductReviewSuccessListener (
        private val listener: (Resource<ProductReviewResponse>) -> Unit
): (ProductReviewResponse) -> Unit {
    override fun invoke(response: ProductReviewResponse) {
        // Whatever response arrives is wrapped as a success without inspection, so callers must
        // check its contents themselves.
        val resource = Resource.success<ProductReviewResponse>(response)
        listener(resource)
    }
}
