/*
 * Wraps a continuation as a function callback, so invoking it resumes the suspended coroutine with
 * the delivered resource as success.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import mx.vellarel.le27fa135.model.Resource
import kotlin.Result
import kotlin.coroutines.Continuation

internal class MonitorOrderSyncCallback(private val cont: Continuation<Resource<TPResumeOrderResponse>>) : (Resource<TPResumeOrderResponse>) -> Unit {
    override fun invoke(resource: Resource<TPResumeOrderResponse>) {
        cont.resumeWith(Result.success(resource))
    }
}
