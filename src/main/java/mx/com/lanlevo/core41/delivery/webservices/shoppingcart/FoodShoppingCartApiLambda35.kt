/*
 * Token receiver that holds the api, two strings, a BaseProduct, a Short quantity and the
 * callback, then passes them with the token to FoodShoppingCartAPI.addProductWithToken.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.melberio.activation.TokenCallback as TokenReceiver
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct

class FoodShoppingCartApiLambda35(
  val api: FoodShoppingCartAPI,
  val arg: String,
  val secondArg: String,
  val product: BaseProduct,
  val quantity: Short,
  val callback: Function1<*, *>
) : TokenReceiver {

  override fun onReceiveToken(token: String) {
    FoodShoppingCartAPI.addProductWithToken(api, arg, secondArg, product, quantity, callback, token)
  }
}
