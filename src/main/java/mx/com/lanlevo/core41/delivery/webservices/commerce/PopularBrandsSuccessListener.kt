/*
 * Wraps a SearchResponse in Resource.success and forwards it. It takes the same listener type as
 * PopularBrandsErrorListener, so one callback can receive both outcomes.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse

internal class PopularBrandsSuccessListener(
    private val listener: (Resource<SearchResponse>) -> Unit
) : (SearchResponse) -> Unit {
    override fun invoke(response: SearchResponse) {
        listener.invoke(Resource.success(response))
    }
}
