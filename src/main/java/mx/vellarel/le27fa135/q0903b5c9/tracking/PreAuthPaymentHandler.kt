/*
 * Stores the CVV the user entered in the view model, then starts pre-authorization with that same
 * value.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class PreAuthPaymentHandler(
    private val cartViewModel: CheckoutViewModel
) : (String) -> Unit {

    override fun invoke(cvv: String) {
        cartViewModel.cvvCaptureByUser.value = cvv
        cartViewModel.preAuthPayment(cvv)
    }
}
