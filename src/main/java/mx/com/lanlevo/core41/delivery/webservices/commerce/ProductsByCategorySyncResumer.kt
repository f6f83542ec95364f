/*
 * Adapts a coroutine continuation into a callback, so a callback-based products-by-category search
 * can return its Resource to a suspended caller.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse

internal class ProductsByCategorySyncResumer(
    val continuation: Continuation<Resource<SearchResponse>>
) : (Resource<SearchResponse>) -> Unit {
    /**
     * Hands the search response to the waiting coroutine as its result, so this should be invoked
     * only once.
     */
    override fun invoke(response: Resource<SearchResponse>) {
        continuation.resume(response)
    }
}
