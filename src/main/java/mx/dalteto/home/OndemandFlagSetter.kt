/*
 * Writes the received flag straight into the view model's flagOndemanPcp state holder.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class OndemandFlagSetter(
    private val newMarketViewModel: CheckoutViewModel
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        newMarketViewModel.flagOndemanPcp.value = flag
    }
}
