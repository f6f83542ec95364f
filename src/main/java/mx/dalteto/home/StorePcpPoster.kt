package mx.dalteto.home

import mx.rensatix.market.app.viewmodel.NewMarketViewModel

class StorePcpPoster(
    private val newMarketViewModel: NewMarketViewModel
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Posts for the current store. This throws if that store's sellerID is null.
        newMarketViewModel.postPCPIntermediate(
            intermediaryType = id,
            seller = newMarketViewModel.currentStore.value.sellerID!!,
            ondemandFlag = false
        )
    }
}
