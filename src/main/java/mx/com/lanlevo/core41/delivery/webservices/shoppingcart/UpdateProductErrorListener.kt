/*
 * Turns a Volley failure into an error Resource with no cart data and hands it to the cart-update
 * listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.errors.ShoppingCartError
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

private class UpdateProductErrorListener(
    private val listener: (Resource<CartResponse>) -> Unit
) : (VolleyError) -> Unit {
    override fun invoke(it: VolleyError) {
        // A failure without a network response passes null bytes to
        // ShoppingCartError.fromNetworkResponse.
        listener(Resource.error(ShoppingCartError.fromNetworkResponse(it.networkResponse?.data), null))
    }
}
