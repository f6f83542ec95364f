/*
 * Function object that stores the chosen SCP name and id in the view model, then requests that SCP
 * by id.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

/** Thunk que selecciona un SCP y lo carga. */
internal class SelectScpAction(
    private val cartViewModel: CheckoutViewModel,
) : (String, String) -> Unit {
    override fun invoke(scpId: String, scpName: String) {
        // Both holders are set before getSCP, so they already match the requested SCP.
        cartViewModel.scpNameSelect.value = scpName
        cartViewModel.scpIdCategory.value = scpId
        cartViewModel.getSCP(scpId)
    }
}
