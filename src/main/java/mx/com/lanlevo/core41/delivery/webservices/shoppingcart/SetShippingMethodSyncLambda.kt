/*
 * Wraps a continuation that expects a Resource of Boolean so that a callback can resume it.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource

internal class SetShippingMethodSyncLambda(val cont: Continuation<Resource<Boolean>>) : Lambda<Unit>(1),
    Function1<Resource<Boolean>, Unit> {
    override fun invoke(it: Resource<Boolean>) {
        // The result is handed over unchanged.
        cont.resume(it)
    }

}
