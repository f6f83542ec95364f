/*
 * Wraps the whole CartResponse from a cart-details request in a success Resource and passes it to
 * the listener given at construction.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class GetCartDetailsSuccessListener(
    private val listener: (Resource<CartResponse>) -> Unit
) : (CartResponse) -> Unit {

    override fun invoke(it: CartResponse) {
        listener.invoke(
            Resource.success(it)
        )
    }

}
