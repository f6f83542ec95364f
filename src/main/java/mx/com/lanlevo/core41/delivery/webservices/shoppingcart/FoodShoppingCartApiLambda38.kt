/*
 * Volley error listener that keeps the callback, api, two strings, an Entry, a Short quantity and
 * the item list, and hands them with the VolleyError to FoodShoppingCartAPI.onUpdateEntryError.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response
import com.android.volley.VolleyError

import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry

class FoodShoppingCartApiLambda38(
  val callback: Function1<*, *>,
  val api: FoodShoppingCartAPI,
  val arg: String,
  val secondArg: String,
  val entry: Entry,
  val quantity: Short,
  val items: List<*>
) : Response.ErrorListener {

  override fun onErrorResponse(volleyError: VolleyError) {
    FoodShoppingCartAPI.onUpdateEntryError(callback, api, arg, secondArg, entry, quantity, items, volleyError)
  }
}
