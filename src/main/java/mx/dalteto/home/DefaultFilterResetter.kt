package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as NewMarketViewModel

class DefaultFilterResetter(
    private val newMarketViewModel: NewMarketViewModel
) : () -> Unit {
    override fun invoke() {
        // Restores default filters through the view model. No navigation happens here.
        newMarketViewModel.filterDefault()
    }
}
