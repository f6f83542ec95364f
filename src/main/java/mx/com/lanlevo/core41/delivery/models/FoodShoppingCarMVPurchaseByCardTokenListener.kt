/*
 * Holds the purchase amount, card, success callback and error listener until a token arrives, then
 * passes all of them and the possibly null token to FoodShoppingCarMV.onToken in one call.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response

import mx.melberio.activation.TokenCallback as TokenListener
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse

class FoodShoppingCarMVPurchaseByCardTokenListener(
    private val mv: FoodShoppingCarMV,
    private val amount: Float,
    private val card: String,
    private val listener: (PurchaseResponse) -> Unit,
    private val errorListener: Response.ErrorListener
) : TokenListener {
    override fun onReceiveToken(token: String?)
            = mv.onToken(amount, card, listener, errorListener, token)
}
