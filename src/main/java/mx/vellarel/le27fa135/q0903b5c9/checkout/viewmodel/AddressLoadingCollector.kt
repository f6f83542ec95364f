/*
 * Collects an address operation's result flow: the shared isLoading flag follows each emitted
 * status, and on success the addresses are fetched again with false and the shared address state
 * becomes Started.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.dalteto.home.SyncState

internal class AddressLoadingCollector(
    private val viewModel: AddressViewModel
) : FlowCollector<Resource<ResultStatus>> {
    override suspend fun emit(value: Resource<ResultStatus>) {
        // Any status other than LOADING, including ERROR, clears the flag.
        MarketplaceViewModel.StateAccessors.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status == ResourceStatus.SUCCESS) {
            viewModel.getAddress(false)
            MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Started
        }
    }
}
