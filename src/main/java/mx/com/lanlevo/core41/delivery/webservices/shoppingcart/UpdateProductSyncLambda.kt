/*
 * Adapts a continuation into a callback so that a Resource of CartResponse delivered later resumes
 * the suspended coroutine with that value.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class UpdateProductSyncLambda(val cont: Continuation<Resource<CartResponse>>) : Lambda<Unit>(1),
    Function1<Resource<CartResponse>, Unit> {
    override fun invoke(it: Resource<CartResponse>) {
        // Each continuation takes one resume.
        cont.resume(it)
    }

}
