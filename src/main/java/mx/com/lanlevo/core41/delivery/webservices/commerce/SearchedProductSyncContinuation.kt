/*
 * Bridges a Resource callback to a coroutine suspended while waiting for a SearchResponse result.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SearchedProductSyncContinuation(private val cont: Continuation<Resource<SearchResponse>>) :
    (Resource<SearchResponse>) -> Unit {
    /**
     * Resuming makes the suspended call return this Resource as it stands, whether it was built on
     * the success path or the error path.
     */
    override fun invoke(it: Resource<SearchResponse>) = cont.resume(it)
}
