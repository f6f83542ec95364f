/*
 * Resumes the held Continuation with the Boolean Resource it receives, turning the callback result
 * into a suspend return value.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ShippingMethodSyncCallback(
        private val cont: Continuation<Resource<Boolean>>
): (Resource<Boolean>) -> Unit {
    override fun invoke(resource: Resource<Boolean>) {
        cont.resume(resource)
    }
}
