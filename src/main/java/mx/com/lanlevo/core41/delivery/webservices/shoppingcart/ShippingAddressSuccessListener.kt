/*
 * Wraps the raw response string in a success Resource and forwards it to the given callback,
 * passing the text on without parsing it.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource

/**
 * Listener when the shipping address request succeeds
 */
internal class ShippingAddressSuccessListener(
        private val listener: (Resource<String>) -> Unit
): (String) -> Unit {
    override fun invoke(s: String) {
        val resource: Resource<String> = Resource.success(s)
        listener.invoke(resource)
    }
}
