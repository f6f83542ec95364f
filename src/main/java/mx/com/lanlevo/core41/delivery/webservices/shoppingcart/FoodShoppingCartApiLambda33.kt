/*
 * Volley error listener that holds the callback, api, three strings and the item list, so
 * FoodShoppingCartAPI.onSendItemsError receives them together with the VolleyError.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response
import com.android.volley.VolleyError

class FoodShoppingCartApiLambda33(
  val callback: Function1<*, *>,
  val api: FoodShoppingCartAPI,
  val arg: String,
  val secondArg: String,
  val thirdArg: String,
  val items: List<*>
) : Response.ErrorListener {

  override fun onErrorResponse(volleyError: VolleyError) {
    FoodShoppingCartAPI.onSendItemsError(callback, api, arg, secondArg, thirdArg, items, volleyError)
  }
}
