/*
 * Resumes a suspended coroutine with the physical-activation Resource. Errors travel inside the
 * Resource, so the Result passed to the coroutine is always a success, never an exception.
 */
package app.peltarex

import kotlin.coroutines.Continuation
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalActivation
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class PhysicalActivationContinuation(private val continuation: Continuation<Resource<ZalviFenPhysicalActivation.Response>>) : (Resource<ZalviFenPhysicalActivation.Response>) -> Unit {
    override operator fun invoke(resource: Resource<ZalviFenPhysicalActivation.Response>) {
        continuation.resumeWith(Result.success(resource))
    }
}
