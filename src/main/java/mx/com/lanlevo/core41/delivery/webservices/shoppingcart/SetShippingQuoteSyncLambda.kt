/*
 * Single-argument callback whose only job is to resume a coroutine suspended for a Resource of
 * String.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource

internal class SetShippingQuoteSyncLambda(val cont: Continuation<Resource<String>>) : Lambda<Unit>(1),
    Function1<Resource<String>, Unit> {
    override fun invoke(it: Resource<String>) {
        // This must be invoked at most once.
        cont.resume(it)
    }

}
