/*
 * Wraps the CartResponse returned by the prefill cart request in a success Resource and passes it
 * to the stored listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class PrefillCartSuccessCallback(
    private val listener: ((Resource<CartResponse>) -> Unit)
) : Function1<CartResponse, Unit> {
    override fun invoke(response: CartResponse) {
        val result = Resource.success(response)
        listener.invoke(result)
    }
}
