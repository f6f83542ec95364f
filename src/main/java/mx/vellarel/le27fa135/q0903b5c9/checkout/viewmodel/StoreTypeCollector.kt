/*
 * Handles a store-list response. The shared loading flag follows LOADING, and ERROR is reported
 * with ErrorAction.NOTHING. SUCCESS stores the list and then sets the sales state to Closed.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse
import mx.dalteto.home.UiState
import mx.synorio.display.ErrorAction
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

internal class StoreTypeCollector(
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<StoreListResponse>> {
    override suspend fun emit(value: Resource<StoreListResponse>) {
        MarketplaceViewModel.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status === ResourceStatus.ERROR) {
            viewModel.isError(value.errorMessage, ErrorAction.NOTHING)
        }
        if (value.status === ResourceStatus.SUCCESS) {
            // The response is stored before the state changes to Closed, so anything reacting to
            // Closed can already read scpByStoreTypeResponse.
            viewModel.scpByStoreTypeResponse.value = value.data as StoreListResponse
            MarketplaceViewModel._salesState.value = UiState.Closed
        }
    }
}
