/*
 * Turns a failed delete-cart request into an error Resource for the listener. The error is built
 * from the raw HTTP response body, not from the VolleyError itself.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.errors.ShoppingCartError
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class DeleteCartErrorListener(
    private val listener: (Resource<Boolean>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(it: VolleyError) {
        // When Volley has no network response, the safe call passes null body bytes to
        // fromNetworkResponse.
        listener.invoke(
            Resource.error(
                ShoppingCartError.fromNetworkResponse(it.networkResponse?.data),
                null
            )
        )
    }

}
