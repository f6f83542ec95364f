/*
 * Callback that completes a suspended coroutine by resuming it with the Resource of String it
 * receives.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource

internal class SetShippingCartAddressSyncLambda(val cont: Continuation<Resource<String>>) : Lambda<Unit>(1),
    Function1<Resource<String>, Unit> {
    override fun invoke(it: Resource<String>) {
        // Call this only once.
        cont.resume(it)
    }

}
