package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.errors.ShoppingCartError

/**
 * Clase Error para las respuestas del listener de Volley
 *
 * @property listener función que recibe el [Resource]<[Boolean]>
 */
internal class DeleteCartError(
    private val listener: (Resource<Boolean>) -> Unit
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        // Sin respuesta del servidor (p. ej. sin conexión) se entrega el error de Volley
        val data = e.networkResponse?.data
        // A server body becomes a ShoppingCartError. Without one, the VolleyError is kept. The
        // error Resource never carries data.
        listener.invoke(
            Resource.error(
                if (data != null) ShoppingCartError.fromNetworkResponse(data) else e,
                null
            )
        )
    }
}
