/*
 * Turns a continuation into a one-argument callback, so code that reports product details through
 * a callback can resume the suspended coroutine with the delivered ProductDetailsData Resource as
 * its result.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailsData

internal class GetDescriptionProductSyncCallback(private val cont: Continuation<Resource<ProductDetailsData>>) :
    (Resource<ProductDetailsData>) -> Unit {
    override fun invoke(resource: Resource<ProductDetailsData>) {
        cont.resume(resource)
    }
}
