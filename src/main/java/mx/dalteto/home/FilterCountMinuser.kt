package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as NewMarketViewModel

class FilterCountMinuser(
    private val newMarketViewModel: NewMarketViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Passes the index unchanged. No bounds check is made here.
        newMarketViewModel.minusCountFilterApply(index)
    }
}
