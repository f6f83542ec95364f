/*
 * Resumes the suspended coroutine with the Boolean Resource from product removal, passing success
 * or error through as is.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource

internal class ResumeRemoveProductCallback(
    private val cont: Continuation<Resource<Boolean>>
) : Function1<Resource<Boolean>, Unit> {
    override fun invoke(resource: Resource<Boolean>) {
        cont.resume(resource)
    }
}
