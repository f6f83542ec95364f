/*
 * Reacts to a failed create-cart request by building an error Resource from the VolleyError, with
 * null as its second argument.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal object CreateCartErrorListener : (VolleyError) -> Unit {

    override fun invoke(it: VolleyError) {
        Resource.error(
            it,
            null
        )
    }

}
