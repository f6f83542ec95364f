/*
 * Reports a successful request to the given callback as a Boolean Resource rather than passing on
 * its text.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource

/**
 * Listener when the shipping method request succeeds
 */
internal class ShippingMethodSuccessListener(
        private val listener: (Resource<Boolean>) -> Unit
): (String) -> Unit {
    override fun invoke(s: String) {
        // The response string is ignored, so any body yields the same Resource.success(true).
        val resource: Resource<Boolean> = Resource.success(true)
        listener.invoke(resource)
    }
}
