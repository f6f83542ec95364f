/*
 * Lets a suspended coroutine wait for a brand search result by serving its continuation as the
 * plain Resource callback.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the suspended caller with the received resource.
internal class PopularBrandsSyncContinuation (
        private val cont: Continuation<Resource<SearchResponse>>
) : (Resource<SearchResponse>) -> Unit {
    override operator fun invoke(resource: Resource<SearchResponse>) {
        // A continuation can be resumed only once, so each instance must be invoked once.
        cont.resume(resource)
    }
}
