/*
 * Forwards a received token, which may be null, to FoodShoppingCarMV.onTokenReceived with no other
 * data.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.melberio.activation.TokenCallback as TokenListener

class FoodShoppingCarMVTokenListener(private val mv: FoodShoppingCarMV): TokenListener {

    override fun onReceiveToken(token: String?) {
        mv.onTokenReceived(token)
    }

}
