/*
 * Waits for a token, then passes the stored api, both strings, the callback and that token to
 * FoodShoppingCartAPI.fetchWithToken.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.melberio.activation.TokenCallback as TokenReceiver

class FoodShoppingCartApiLambda3(
  val api: FoodShoppingCartAPI,
  val arg: String,
  val secondArg: String,
  val callback: Function1<*, *>
) : TokenReceiver {

  override fun onReceiveToken(token: String) {
    FoodShoppingCartAPI.fetchWithToken(api, arg, secondArg, callback, token)
  }
}
