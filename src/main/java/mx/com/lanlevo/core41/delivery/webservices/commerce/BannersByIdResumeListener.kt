/*
 * Turns a callback that delivers a banner Resource into the resumption of a suspended coroutine,
 * through the continuation it holds.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner

internal class BannersByIdResumeListener(val cont: Continuation<Resource<ResponseBanner>>) : Lambda<Unit>(1), (Resource<ResponseBanner>) -> Unit{
    override fun invoke(dataResource: Resource<ResponseBanner>) {
        // Each call resumes the same continuation, so an instance should be invoked only once.
        cont.resume(dataResource)
    }
}
