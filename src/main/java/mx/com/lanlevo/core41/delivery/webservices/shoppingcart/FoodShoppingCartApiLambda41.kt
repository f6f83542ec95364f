/*
 * Volley error listener that holds the callback, api and one string, which
 * FoodShoppingCartAPI.onFetchByIdError receives together with the VolleyError.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response
import com.android.volley.VolleyError

class FoodShoppingCartApiLambda41(
  val callback: Function1<*, *>,
  val api: FoodShoppingCartAPI,
  val arg: String
) : Response.ErrorListener {

  override fun onErrorResponse(volleyError: VolleyError) {
    FoodShoppingCartAPI.onFetchByIdError(callback, api, arg, volleyError)
  }
}
