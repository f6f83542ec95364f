/*
 * Collects an address-update result flow: isLoading follows each emitted status, and on success
 * the addresses are fetched again with false and the shared address state becomes Queued or
 * Synced, depending on whether the returned result matches a looked-up string.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.dalteto.home.SyncState

internal class AddressRefreshCollector(
    private val viewModel: AddressViewModel
) : FlowCollector<Resource<ResultStatus>> {
    override suspend fun emit(value: Resource<ResultStatus>) {
        MarketplaceViewModel.StateAccessors.isLoading.value = value.status == ResourceStatus.LOADING
        // ERROR and LOADING emissions leave the address state unchanged; only SUCCESS changes it.
        if (value.status == ResourceStatus.SUCCESS) {
            // Both branches fetch the addresses the same way and differ only in the state they
            // set.
            if (value.data?.result == StringVault.getString("127116")) {
                viewModel.getAddress(false)
                MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Queued
            } else {
                viewModel.getAddress(false)
                MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Synced
            }
        }
    }
}
