/*
 * Turns a continuation into a one-argument callback, so code that delivers a NewCommerceResponse
 * Resource through a callback can resume the suspended coroutine with that same Resource as its
 * result.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewCommerceResponse

internal class GetDataSyncCallback(private val cont: Continuation<Resource<NewCommerceResponse>>) :
    (Resource<NewCommerceResponse>) -> Unit {
    override fun invoke(resource: Resource<NewCommerceResponse>) {
        cont.resume(resource)
    }
}
