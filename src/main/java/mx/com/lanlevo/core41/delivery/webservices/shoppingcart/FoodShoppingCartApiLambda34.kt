/*
 * Token receiver that, when a token arrives, forwards the api, three strings, item list, callback
 * and token to FoodShoppingCartAPI.sendItemsWithToken.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.melberio.activation.TokenCallback as TokenReceiver

class FoodShoppingCartApiLambda34(
  val api: FoodShoppingCartAPI,
  val arg: String,
  val secondArg: String,
  val thirdArg: String,
  val items: List<*>,
  val callback: Function1<*, *>
) : TokenReceiver {

  override fun onReceiveToken(token: String) {
    FoodShoppingCartAPI.sendItemsWithToken(api, arg, secondArg, thirdArg, items, callback, token)
  }
}
