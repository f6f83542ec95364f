/*
 * Wraps a Volley failure for the shipping-method callback, passing false rather than null as the
 * data that goes with the error.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class SetShippingMethodErrorListener(
    private val listener: (Resource<Boolean>) -> Unit
) : ((VolleyError) -> Unit) {

    override fun invoke(it: VolleyError) {
        listener(Resource.error(it, false))
    }

}
