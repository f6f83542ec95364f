/*
 * Resumes a suspended coroutine with a finished keys Resource, so callback-style request results
 * can be awaited from suspending code.
 */
package app.peltarex

import kotlin.coroutines.Continuation
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class PayKeysContinuation(private val continuation: Continuation<Resource<ZalviFenKeys.Response>>) : (Resource<ZalviFenKeys.Response>) -> Unit {
    override operator fun invoke(resource: Resource<ZalviFenKeys.Response>) {
        // Failures stay inside the Resource, so the coroutine is never resumed with an exception.
        continuation.resumeWith(Result.success(resource))
    }
}
