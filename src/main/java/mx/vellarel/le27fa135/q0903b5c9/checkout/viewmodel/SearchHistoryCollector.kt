/*
 * Copies a search-history result into the view model. The shared loading flag is true only during
 * LOADING, and SUCCESS replaces seachHistory. ERROR changes nothing except the loading flag.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SearchHistory
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

internal class SearchHistoryCollector(
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<SearchHistory>> {
    override suspend fun emit(value: Resource<SearchHistory>) {
        MarketplaceViewModel.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status === ResourceStatus.SUCCESS) {
            // The cast to the non-null SearchHistory type throws if a SUCCESS emission has null
            // data.
            viewModel.seachHistory.value = value.data as SearchHistory
        }
    }
}
