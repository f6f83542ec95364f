/*
 * Collects an address-selection result flow: isLoading follows each emitted status, and on success
 * the addresses are fetched again with true and the shared address state becomes Resumed.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.dalteto.home.SyncState

internal class AddressSelectCollector(
    private val viewModel: AddressViewModel
) : FlowCollector<Resource<ResultStatus>> {
    override suspend fun emit(value: Resource<ResultStatus>) {
        MarketplaceViewModel.StateAccessors.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status == ResourceStatus.SUCCESS) {
            // The loading and refresh collectors pass false here; this one passes true.
            viewModel.getAddress(true)
            MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Resumed
        }
    }
}
