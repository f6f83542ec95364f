/*
 * Callback form of a suspended coroutine: invoking it with a Resource of CartResponse resumes the
 * waiting caller with that value.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class RepurchaseCartSyncLambda(val cont: Continuation<Resource<CartResponse>>) : Lambda<Unit>(1),
    Function1<Resource<CartResponse>, Unit> {
    override fun invoke(it: Resource<CartResponse>) {
        // Invoke at most once.
        cont.resume(it)
    }

}
