/*
 * Submits payment through the CTP call when the selected method has isCreditTP set to true, and
 * through the CC call in every other case.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class SubmitPaymentAction(
    val cartViewModel: CheckoutViewModel,
) : () -> Unit {
    override fun invoke() {
        if(cartViewModel.objMethodToPaySelected.value!!.isCreditTP == true)
            cartViewModel.submitPaymentCTP()
        else
            cartViewModel.submitPaymentCC()
    }
}
