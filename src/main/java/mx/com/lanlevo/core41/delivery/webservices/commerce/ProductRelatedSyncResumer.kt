/*
 * Turns a coroutine continuation into a plain callback, letting a callback-based related-products
 * request deliver its Resource to a suspended caller.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductRelatedResponse

internal class ProductRelatedSyncResumer(
    val continuation: Continuation<Resource<ProductRelatedResponse>>
) : (Resource<ProductRelatedResponse>) -> Unit {
    /**
     * Passes the response straight to the suspended coroutine as its result, so this should run at
     * most once.
     */
    override fun invoke(response: Resource<ProductRelatedResponse>) {
        continuation.resume(response)
    }
}
