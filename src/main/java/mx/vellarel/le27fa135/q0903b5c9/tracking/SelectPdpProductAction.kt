package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

/** Thunk que selecciona un producto y carga su PDP. */
internal class SelectPdpProductAction(
    private val cartViewModel: CheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        // getPDP is called without arguments, so the selected id is stored first.
        cartViewModel.pdpProductIDSelect.value = productId
        cartViewModel.getPDP()
    }
}
