/*
 * Converts a Volley failure from product removal into an error Resource<Boolean> with null data
 * for the listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource

internal class RemoveProductErrorCallback(
    private val listener: ((Resource<Boolean>) -> Unit)
) : Function1<VolleyError, Unit> {
    override fun invoke(e: VolleyError) {
        val result = Resource.error<Boolean>(e, null)
        listener.invoke(result)
    }
}
