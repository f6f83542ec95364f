/*
 * Volley string success listener that hands the callback, api, stored string and raw body to
 * FoodShoppingCartAPI.onFetchByIdResponse.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response

class FoodShoppingCartApiLambda30(
  val callback: Function1<*, *>,
  val api: FoodShoppingCartAPI,
  val arg: String
) : Response.Listener<String> {

  override fun onResponse(response: String) {
    FoodShoppingCartAPI.onFetchByIdResponse(callback, api, arg, response)
  }
}
