/*
 * Callback that resumes a suspended coroutine with the Resource of Boolean it is given.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource

internal class DeleteCartSyncLambda(val cont: Continuation<Resource<Boolean>>) : Lambda<Unit>(1),
    Function1<Resource<Boolean>, Unit> {
    override fun invoke(it: Resource<Boolean>) {
        // This must run at most once per continuation.
        cont.resume(it)
    }

}
