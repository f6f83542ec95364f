/*
 * Volley error listener that keeps the callback, api and two strings from the request, so
 * FoodShoppingCartAPI.onFetchError receives them with the VolleyError.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response
import com.android.volley.VolleyError

class FoodShoppingCartApiLambda31(
  val callback: Function1<*, *>,
  val api: FoodShoppingCartAPI,
  val arg: String,
  val secondArg: String
) : Response.ErrorListener {

  override fun onErrorResponse(volleyError: VolleyError) {
    FoodShoppingCartAPI.onFetchError(callback, api, arg, secondArg, volleyError)
  }
}
