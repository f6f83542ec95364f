/*
 * Resumes the stored continuation with the Resource<ProductDetailResponse> it is given, so a
 * coroutine suspended on this callback continues with that success or error; resume only once.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ProductByIdSyncCallback(
    private val cont: Continuation<Resource<ProductDetailResponse>>
): (Resource<ProductDetailResponse>) -> Unit {

    override fun invoke(it: Resource<ProductDetailResponse>) {
        cont.resume(it)
    }
}
