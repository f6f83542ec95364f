/*
 * Reacts to a failed get-all-carts request by building an error Resource from the VolleyError,
 * with null as its second argument.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal object GetAllCartsByUserErrorListener : (VolleyError) -> Unit {

    override fun invoke(it: VolleyError) {
        Resource.error(
            it,
            null
        )
    }

}
