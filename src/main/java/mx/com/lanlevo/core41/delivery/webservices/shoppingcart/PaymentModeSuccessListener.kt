/*
 * Wraps each CartResponse it receives in a success Resource and forwards it to the given callback,
 * adding no checks of its own.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class PaymentModeSuccessListener(
        private val listener: (Resource<CartResponse>) -> Unit
): (CartResponse) -> Unit {
    override fun invoke(response: CartResponse) {
        val resource: Resource<CartResponse> = Resource.success(response)
        listener.invoke(resource)
    }
}
