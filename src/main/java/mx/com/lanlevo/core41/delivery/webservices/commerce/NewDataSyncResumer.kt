/*
 * Adapts a continuation into a Resource callback, so a callback-based task can resume a suspended
 * coroutine with its result.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import kotlin.coroutines.Continuation
import kotlin.Result
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewHomeCommerceResponse

internal class NewDataSyncResumer(
    private val cont: Continuation<Resource<NewHomeCommerceResponse>>
) : (Resource<NewHomeCommerceResponse>) -> Unit {
    override fun invoke(resource: Resource<NewHomeCommerceResponse>) {
        // Any Resource, even an error one, is wrapped in a successful Result, so the coroutine
        // resumes normally and does not throw.
        cont.resumeWith(Result.success(resource))
    }
}
