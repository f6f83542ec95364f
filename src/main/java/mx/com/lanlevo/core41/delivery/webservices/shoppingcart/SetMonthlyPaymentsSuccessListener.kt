/*
 * Wraps the CartResponse returned after setting monthly payments in Resource.success and forwards
 * it to the result callback.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class SetMonthlyPaymentsSuccessListener(
    private val listener: (Resource<CartResponse>) -> Unit
) : ((CartResponse) -> Unit) {

    override fun invoke(it: CartResponse) {
        listener(Resource.success(it))
    }

}
