/*
 * Forwards a token, which may be null, to FoodShoppingCarMV.onIndexedToken along with the index
 * fixed at construction.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.melberio.activation.TokenCallback as TokenListener

class FoodShoppingCarMVIndexedTokenListener(
    private val mv: FoodShoppingCarMV,
    private val index: Int
) : TokenListener {
    override fun onReceiveToken(token: String?)
            = mv.onIndexedToken(index, token)
}
