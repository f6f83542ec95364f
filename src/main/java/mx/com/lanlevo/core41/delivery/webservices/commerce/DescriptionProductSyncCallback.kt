/*
 * Lets a suspending caller await a Resource<ProductDetailsData> delivered by callback, by resuming
 * the stored continuation with it as is; a continuation may be resumed only once.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailsData
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DescriptionProductSyncCallback(
    private val cont: Continuation<Resource<ProductDetailsData>>
) : (Resource<ProductDetailsData>) -> Unit {

    override fun invoke(it: Resource<ProductDetailsData>) {
        cont.resume(it)
    }
}
