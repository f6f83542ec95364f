/*
 * Adapts a Volley error into the payment-mode result callback, wrapping the failure with
 * Resource.error and attaching no cart data.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class SetPaymentModeErrorListener(
    private val listener: (Resource<CartResponse>) -> Unit
) : ((VolleyError) -> Unit) {

    override fun invoke(it: VolleyError) {
        listener(Resource.error(it, null))
    }

}
