/*
 * Wraps the response string from setting the shipping address in Resource.success for the
 * callback.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class SetShippingAddressSuccessListener(
    private val listener: (Resource<String>) -> Unit
) : ((String) -> Unit) {

    override fun invoke(it: String) {
        listener(Resource.success(it))
    }

}
