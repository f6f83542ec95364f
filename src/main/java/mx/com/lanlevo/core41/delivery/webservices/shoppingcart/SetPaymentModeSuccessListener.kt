/*
 * Wraps the CartResponse returned after setting the payment mode in Resource.success and forwards
 * it to the result callback.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class SetPaymentModeSuccessListener(
    private val listener: (Resource<CartResponse>) -> Unit
) : ((CartResponse) -> Unit) {

    override fun invoke(it: CartResponse) {
        listener(Resource.success(it))
    }

}
