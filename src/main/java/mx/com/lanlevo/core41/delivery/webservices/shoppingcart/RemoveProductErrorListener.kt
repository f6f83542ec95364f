/*
 * Adapts a Volley error for the remove-product callback by wrapping it in Resource.error with a
 * null Boolean payload.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class RemoveProductErrorListener(
    private val listener: (Resource<Boolean>) -> Unit
) : ((VolleyError) -> Unit) {

    override fun invoke(it: VolleyError) {
        listener(Resource.error(it, null))
    }

}
