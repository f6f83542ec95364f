package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

/**
 * Clase Error para las respuestas del listener de Volley
 */
internal object CreateCartError : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        // A singleton holding no listener, so one instance serves every create-cart request.
        Resource.error<CartResponse>(e, null)
    }
}
