/*
 * Wraps a successful CartResponse from the prefill request in Resource.success and forwards it to
 * the wrapped result callback.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class PrefillCartSuccessListener(
    private val listener: (Resource<CartResponse>) -> Unit
) : ((CartResponse) -> Unit) {

    override fun invoke(it: CartResponse) {
        listener(Resource.success(it))
    }

}
