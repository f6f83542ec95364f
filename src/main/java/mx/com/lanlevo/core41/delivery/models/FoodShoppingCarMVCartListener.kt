/*
 * Passes a Volley CartResponse, which may be null, to FoodShoppingCarMV.onCartLoaded together with
 * the index captured at construction.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

class FoodShoppingCarMVCartListener(
    private val mv: FoodShoppingCarMV,
    private val index: Int
) : Response.Listener<CartResponse> {
    override fun onResponse(response: CartResponse?)
            = mv.onCartLoaded(index, response)
}
