/*
 * Connects the listener-based physical-card callbacks to a coroutine by resuming the suspended
 * caller with whatever Resource arrives.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardRequest

class ZalviFenApiRequestPhysicalCardSyncResult(private val cont: Continuation<Resource<ZalviFenPhysicalCardRequest.Response>>) : (Resource<ZalviFenPhysicalCardRequest.Response>) -> Unit{
    override fun invoke(resource: Resource<ZalviFenPhysicalCardRequest.Response>) {
        // A continuation may be resumed only once, so each instance must be invoked at most once.
        cont.resume(resource)
    }
}
