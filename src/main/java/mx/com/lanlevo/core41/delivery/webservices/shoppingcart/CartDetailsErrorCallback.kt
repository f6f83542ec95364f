/*
 * Turns a Volley failure from the cart details request into an error Resource with null data and
 * passes it to the stored listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal class CartDetailsErrorCallback(
    private val listener: ((Resource<CartResponse>) -> Unit)
) : Function1<VolleyError, Unit> {
    override fun invoke(e: VolleyError) {
        val result = Resource.error<CartResponse>(e, null)
        listener.invoke(result)
    }
}
