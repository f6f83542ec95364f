/*
 * Token receiver that forwards the api, both stored strings, the callback and the received token
 * to FoodShoppingCartAPI.sendWithToken.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.melberio.activation.TokenCallback as TokenReceiver

class FoodShoppingCartApiLambda39(
  val api: FoodShoppingCartAPI,
  val arg: String,
  val secondArg: String,
  val callback: Function1<*, *>
) : TokenReceiver {

  override fun onReceiveToken(token: String) {
    FoodShoppingCartAPI.sendWithToken(api, arg, secondArg, callback, token)
  }
}
