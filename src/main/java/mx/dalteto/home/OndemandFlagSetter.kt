package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as NewMarketViewModel

class OndemandFlagSetter(
    private val newMarketViewModel: NewMarketViewModel
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // Only updates the flag state. No request or navigation happens here.
        newMarketViewModel.flagOndemanPcp.value = flag
    }
}
