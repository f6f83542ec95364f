/*
 * Resumes the captured continuation with the given Resource<SearchResponse>, success or error, so
 * a coroutine suspended on the callback continues with that result; resume only once.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ProductsByCategoryCallback (
    private val cont: Continuation<Resource<SearchResponse>>,
): (Resource<SearchResponse>) -> Unit {

    override fun invoke(it: Resource<SearchResponse>) {
        cont.resume(it)
    }
}
