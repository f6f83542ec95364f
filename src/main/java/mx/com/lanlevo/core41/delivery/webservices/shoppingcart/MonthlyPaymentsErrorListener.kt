/*
 * Turns a Volley failure into an error Resource and hands it to the wrapped callback, so the
 * callback sees one type for either outcome.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

/**
 * Listener when the monthly payments request has any errors
 */
internal class MonthlyPaymentsErrorListener(
        private val listener: (Resource<CartResponse>) -> Unit
): (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        // Data is null because a failed request yields no cart.
        val resource: Resource<CartResponse> = Resource.error(e, null)
        listener.invoke(resource)
    }
}
