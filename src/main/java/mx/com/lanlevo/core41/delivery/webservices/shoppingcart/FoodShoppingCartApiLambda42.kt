/*
 * Token receiver that holds the api, two strings, an Entry, a Short quantity, the item list and
 * the callback until a token arrives, then calls FoodShoppingCartAPI.updateEntryWithToken with all
 * of them.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.melberio.activation.TokenCallback as TokenReceiver
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry

class FoodShoppingCartApiLambda42(
  val api: FoodShoppingCartAPI,
  val arg: String,
  val secondArg: String,
  val entry: Entry,
  val quantity: Short,
  val items: List<*>,
  val callback: Function1<*, *>
) : TokenReceiver {

  override fun onReceiveToken(token: String) {
    FoodShoppingCartAPI.updateEntryWithToken(api, arg, secondArg, entry, quantity, items, callback, token)
  }
}
