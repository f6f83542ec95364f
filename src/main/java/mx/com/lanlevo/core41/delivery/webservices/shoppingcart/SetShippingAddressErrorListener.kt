/*
 * Adapts a Volley error for the shipping-address callback by wrapping it in Resource.error with a
 * null String payload.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class SetShippingAddressErrorListener(
    private val listener: (Resource<String>) -> Unit
) : ((VolleyError) -> Unit) {

    override fun invoke(it: VolleyError) {
        listener(Resource.error(it, null))
    }

}
