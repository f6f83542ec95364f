/*
 * Volley success listener for a parsed CartResponse that passes it with the stored callback to
 * FoodShoppingCartAPI.onCartChanged and keeps no other state.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

class FoodShoppingCartApiLambda32(
  val callback: Function1<*, *>
) : Response.Listener<CartResponse> {

  override fun onResponse(response: CartResponse) {
    FoodShoppingCartAPI.onCartChanged(callback, response)
  }
}
