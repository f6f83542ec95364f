/*
 * Wraps a continuation as a one-argument function so that a Resource of CartResponse can resume
 * the coroutine that suspended for it.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class GetCartDetailsSyncLambda(val cont: Continuation<Resource<CartResponse>>) : Lambda<Unit>(1),
    Function1<Resource<CartResponse>, Unit> {
    override fun invoke(it: Resource<CartResponse>) {
        // The Resource is passed on as is, without being inspected.
        cont.resume(it)
    }

}
