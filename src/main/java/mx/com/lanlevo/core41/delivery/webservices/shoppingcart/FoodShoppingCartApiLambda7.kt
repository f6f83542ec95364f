/*
 * Volley error listener that keeps the callback, api, one string and an Entry, so
 * FoodShoppingCartAPI.onEntryError receives them along with the VolleyError.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response
import com.android.volley.VolleyError

import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry

class FoodShoppingCartApiLambda7(
  val callback: Function1<*, *>,
  val api: FoodShoppingCartAPI,
  val arg: String,
  val entry: Entry
) : Response.ErrorListener {

  override fun onErrorResponse(volleyError: VolleyError) {
    FoodShoppingCartAPI.onEntryError(callback, api, arg, entry, volleyError)
  }
}
