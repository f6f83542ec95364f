package mx.dalteto.home

import mx.rensatix.client.market.data.order.StoreData
import mx.rensatix.client.market.viewmodel.MarketViewModel

/**
 * Wraps prepareStore as a (StoreData) -> Unit callback for the home screen.
 */
internal class PrepareStoreAction(
    private val marketViewModel: MarketViewModel
) : (StoreData) -> Unit {
    override fun invoke(store: StoreData) {
        marketViewModel.prepareStore(store)
    }
}
