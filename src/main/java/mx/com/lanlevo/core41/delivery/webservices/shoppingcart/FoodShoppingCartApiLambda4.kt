/*
 * Stateless Volley string listener that passes the raw response to
 * FoodShoppingCartAPI.onPlainResponse.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response

class FoodShoppingCartApiLambda4 : Response.Listener<String> {

  override fun onResponse(response: String) {
    FoodShoppingCartAPI.onPlainResponse(response)
  }
}
