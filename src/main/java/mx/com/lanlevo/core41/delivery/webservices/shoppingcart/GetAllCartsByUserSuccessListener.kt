/*
 * Unpacks a get-all-carts response by taking its carts field. It passes only that field, not the
 * whole CartResponse, to the listener as a success Resource.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class GetAllCartsByUserSuccessListener(
    private val listener: (Resource<List<CartResponse>>) -> Unit
) : (CartResponse) -> Unit {

    override fun invoke(it: CartResponse) {
        listener.invoke(
            Resource.success(it.carts)
        )
    }

}
