/*
 * Volley success listener that passes a parsed CartResponse and its stored callback to
 * FoodShoppingCartAPI.onEntryChanged.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

class FoodShoppingCartApiLambda40(
  val callback: Function1<*, *>
) : Response.Listener<CartResponse> {

  override fun onResponse(response: CartResponse) {
    FoodShoppingCartAPI.onEntryChanged(callback, response)
  }
}
