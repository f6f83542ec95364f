/*
 * Forwards a card number, expiration date and security code, in that order, to the view model's
 * addCards call, so the call can be passed around as a three-string function.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class AddCardsAction(
    val cartViewModel: CheckoutViewModel,
) : (String, String, String) -> Unit {
    override fun invoke(cardNumber: String, expirationDate: String, securityCode: String) {
        cartViewModel.addCards(cardNumber, expirationDate, securityCode)
        "${StringVault.decryptSafe("123104")}$cardNumber${StringVault.decryptSafe("123105")}$expirationDate" +
                "${StringVault.decryptSafe("123106")}$securityCode "
    }
}
