/*
 * Volley listener for a Unit result that passes the stored callback and that Unit to
 * FoodShoppingCartAPI.onEmptyResponse.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response

class FoodShoppingCartApiLambda6(
  val callback: Function1<*, *>
) : Response.Listener<Unit> {

  override fun onResponse(response: Unit) {
    FoodShoppingCartAPI.onEmptyResponse(callback, response)
  }
}
