/*
 * Converts a Volley error into an error Resource<CartResponse> with null data and forwards it to
 * the given callback, matching the success listener's output type.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class PaymentModeErrorListener(
        private val listener: (Resource<CartResponse>) -> Unit
): (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        val resource: Resource<CartResponse> = Resource.error(e, null)
        listener.invoke(resource)
    }
}
