/*
 * Bridges a callback that delivers a Resource holding a list of CartResponse to a suspended
 * coroutine waiting for it.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class GetAllCartsByUserSyncLambda(val cont: Continuation<Resource<List<CartResponse>>>) : Lambda<Unit>(1),
    Function1<Resource<List<CartResponse>>, Unit> {
    override fun invoke(it: Resource<List<CartResponse>>) {
        // A second call would resume the continuation twice, which is illegal.
        cont.resume(it)
    }
}
