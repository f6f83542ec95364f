package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

/**
 * Clase Success para las respuestas del listener de Volley
 *
 * @property listener función que recibe el [Resource]<[List]<[CartResponse]>>
 */
internal class GetAllCartsSuccess(
    private val listener: (Resource<List<CartResponse>?>) -> Unit
) : (CartResponse) -> Unit {
    override fun invoke(response: CartResponse) {
        // The listener gets the carts field, not the whole response, so a null carts field arrives
        // as a null success.
        listener.invoke(Resource.success(response.carts))
    }
}
