/*
 * Token receiver that calls FoodShoppingCartAPI.fetchCartWithToken with the stored api, the
 * callback and the received token.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.melberio.activation.TokenCallback as TokenReceiver

class FoodShoppingCartApiLambda8(
  val api: FoodShoppingCartAPI,
  val callback: Function1<*, *>
) : TokenReceiver {

  override fun onReceiveToken(token: String) {
    FoodShoppingCartAPI.fetchCartWithToken(api, callback, token)
  }
}
