package mx.dalteto.home

import mx.rensatix.market.app.viewmodel.NewMarketViewModel

class DefaultFilterResetter(
    private val newMarketViewModel: NewMarketViewModel
) : () -> Unit {
    override fun invoke() {
        // Restores default filters through the view model. No navigation happens here.
        newMarketViewModel.filterDefault()
    }
}
