/*
 * Lets a callback-based call that yields a Resource of CartResponse resume the coroutine suspended
 * on this continuation.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class SetProductComplementsSyncLambda(val cont: Continuation<Resource<CartResponse>>) : Lambda<Unit>(1),
    Function1<Resource<CartResponse>, Unit> {
    override fun invoke(it: Resource<CartResponse>) {
        // Nothing is checked or transformed before resuming.
        cont.resume(it)
    }

}
