/*
 * Passes a Resource<NewCommerceResponse> straight into the captured continuation, waking the
 * suspended coroutine with that result unchanged; each instance should be invoked at most once.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DataSyncCallback (
    private val cont: Continuation<Resource<NewCommerceResponse>>
) : (Resource<NewCommerceResponse>) -> Unit {

    override fun invoke(data: Resource<NewCommerceResponse>) {
        cont.resume(data)
    }
}
