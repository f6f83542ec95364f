/*
 * Bridges a callback-style Resource<ResponseBanner> result back into a suspended coroutine by
 * resuming the captured continuation with it, so each instance should be invoked at most once.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CarouselProductSyncCallback (
    private val cont: Continuation<Resource<ResponseBanner>>,
) : (Resource<ResponseBanner>) -> Unit {

    override fun invoke(it: Resource<ResponseBanner>) {
        cont.resume(it)
    }
}
