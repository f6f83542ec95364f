/*
 * Adapts a continuation into a Resource callback, so a callback-based product-detail request can
 * resume a suspended coroutine with its result.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.Result
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse

internal class ProductByIdSyncResumer(
    private val cont: Continuation<Resource<ProductDetailResponse>>
) : (Resource<ProductDetailResponse>) -> Unit {
    override fun invoke(resource: Resource<ProductDetailResponse>) {
        // Error Resources are also delivered as a successful Result, so the resumed coroutine must
        // check the Resource itself.
        cont.resumeWith(Result.success(resource))
    }
}
