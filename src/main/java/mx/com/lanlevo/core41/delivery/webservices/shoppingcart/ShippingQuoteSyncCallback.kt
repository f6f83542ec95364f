/*
 * Resumes the held Continuation with the String Resource it receives, so the suspended caller
 * returns that callback result as is.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ShippingQuoteSyncCallback(
        private val cont: Continuation<Resource<String>>
): (Resource<String>) -> Unit {
    override fun invoke(resource: Resource<String>) {
        cont.resume(resource)
    }
}
