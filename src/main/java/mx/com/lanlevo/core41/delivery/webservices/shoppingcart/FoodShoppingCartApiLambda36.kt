/*
 * Token receiver that, once a token arrives, calls FoodShoppingCartAPI.fetchByIdWithToken with the
 * stored api, string, callback and that token.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.melberio.activation.TokenCallback as TokenReceiver

class FoodShoppingCartApiLambda36(
  val api: FoodShoppingCartAPI,
  val arg: String,
  val callback: Function1<*, *>
) : TokenReceiver {

  override fun onReceiveToken(token: String) {
    FoodShoppingCartAPI.fetchByIdWithToken(api, arg, callback, token)
  }
}
