/*
 * Hands a Resource of Boolean from a callback back to the coroutine suspended on the wrapped
 * continuation.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource

internal class SetSpecialInstructionSyncLambda (val cont: Continuation<Resource<Boolean>>) : Lambda<Unit>(1),
    Function1<Resource<Boolean>, Unit> {
    override fun invoke(it: Resource<Boolean>) {
        // Resume only once.
        cont.resume(it)
    }

}
