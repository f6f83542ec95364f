/*
 * Turns a suspended coroutine's continuation into a callback that takes a Resource of
 * CartResponse.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class CreateCartSyncLambda(val cont: Continuation<Resource<CartResponse>>) : Lambda<Unit>(1),
    Function1<Resource<CartResponse>, Unit> {
    override fun invoke(it: Resource<CartResponse>) {
        // Passes the result on unchanged, and a continuation may be resumed only once.
        cont.resume(it)
    }
}
