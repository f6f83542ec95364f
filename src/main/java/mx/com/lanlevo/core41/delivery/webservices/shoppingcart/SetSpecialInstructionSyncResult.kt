/*
 * Adapts a callback to a suspended coroutine: calling this function with a Resource resumes the
 * held continuation with that value.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource

internal class SetSpecialInstructionSyncResult(private val cont: Continuation<Resource<Boolean>>):
    Function1<Resource<Boolean>, Unit> {
    /**
     * A continuation may be resumed only once, so invoke this only once.
     */
    override fun invoke(resource: Resource<Boolean>) { cont.resume(resource) }
}
