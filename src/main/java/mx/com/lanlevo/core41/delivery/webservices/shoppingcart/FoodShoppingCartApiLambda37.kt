/*
 * Volley success listener that passes a parsed CartResponse and the stored callback to
 * FoodShoppingCartAPI.onProductAdded.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

class FoodShoppingCartApiLambda37(
  val callback: Function1<*, *>
) : Response.Listener<CartResponse> {

  override fun onResponse(response: CartResponse) {
    FoodShoppingCartAPI.onProductAdded(callback, response)
  }
}
