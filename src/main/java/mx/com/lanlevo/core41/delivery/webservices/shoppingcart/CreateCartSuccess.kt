package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

/**
 * Clase Success para las respuestas del listener de Volley
 *
 * @property listener función que recibe el [Resource]<[CartResponse]>
 */
internal class CreateCartSuccess(
    private val listener: (Resource<CartResponse>) -> Unit
) : (CartResponse) -> Unit {
    override fun invoke(response: CartResponse) {
        // The whole CartResponse is passed through unchanged, wrapped as a success.
        listener.invoke(Resource.success<CartResponse>(response))
    }
}
