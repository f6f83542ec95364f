/*
 * Wraps a parsed CartResponse in a success Resource and forwards it to the wrapped callback, the
 * same Resource type that MonthlyPaymentsErrorListener emits.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

/**
 * Listener when the monthly payments request succeeds
 */
internal class MonthlyPaymentsSuccessListener(
        private val listener: (Resource<CartResponse>) -> Unit
): (CartResponse) -> Unit {
    override fun invoke(response: CartResponse) {
        val resource: Resource<CartResponse> = Resource.success(response)
        listener.invoke(resource)
    }
}
