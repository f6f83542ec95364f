package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

/**
 * Clase Error para las respuestas del listener de Volley
 *
 * @property listener función que recibe el [Resource]<[CartResponse]>
 */
internal class AddProductError(
    private val listener: (Resource<CartResponse>) -> Unit
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        // The raw VolleyError is passed even when the server sent a body. The data slot is always
        // null.
        listener.invoke(Resource.error<CartResponse>(e, null))
    }
}
