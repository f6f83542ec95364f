/*
 * Usable as any () -> Unit callback; each invocation delegates straight to the checkout view
 * model.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

//Recarga car id.
class RefreshCarIdAction(
    private val cartViewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        cartViewModel.getCarId()
    }
}
