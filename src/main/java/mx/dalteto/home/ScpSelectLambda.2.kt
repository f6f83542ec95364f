package mx.dalteto.home

import mx.rensatix.market.app.viewmodel.NewMarketViewModel

class ScpSelectLambda(private val newMarketViewModel: NewMarketViewModel) :
    (String, String) -> Unit {
    /**
     * Stores the name (p2) and category id (p1) first, then fetches with p1.
     */
    override fun invoke(p1: String, p2: String) {
        newMarketViewModel.scpNameSelect.value = p2
        newMarketViewModel.scpIdCategory.value = p1
        newMarketViewModel.getSCP(p1)
    }
}
