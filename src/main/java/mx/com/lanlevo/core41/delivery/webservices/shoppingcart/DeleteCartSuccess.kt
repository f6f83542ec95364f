package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource

/**
 * Clase Success para las respuestas del listener de Volley
 *
 * @property listener función que recibe el [Resource]<[Boolean]>
 */
internal class DeleteCartSuccess(
    private val listener: (Resource<Boolean>) -> Unit
) : (Unit) -> Unit {
    override fun invoke(response: Unit) {
        // The request yields Unit, so every success is reported as true.
        listener.invoke(Resource.success(true))
    }
}
