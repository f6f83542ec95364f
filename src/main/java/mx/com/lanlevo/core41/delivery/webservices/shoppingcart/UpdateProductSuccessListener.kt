/*
 * Wraps each parsed CartResponse in a success Resource and forwards it to the listener that also
 * receives update errors.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

private class UpdateProductSuccessListener(
    private val listener: (Resource<CartResponse>) -> Unit
) : (CartResponse) -> Unit {
    override fun invoke(it: CartResponse) {
        listener(Resource.success(it))
    }
}
