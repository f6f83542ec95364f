/*
 * Discards the response string and reports Resource.success(true), so the shipping-method callback
 * sees only that the call completed.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class SetShippingMethodSuccessListener(
    private val listener: (Resource<Boolean>) -> Unit
) : ((String) -> Unit) {

    override fun invoke(it: String) {
        listener(Resource.success(true))
    }

}
