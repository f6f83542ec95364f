package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.dalteto.home.SyncState

/**
 * A single shared object with no per-call state. It never reloads addresses, only sets the state.
 */
internal object AddressResultCollector : FlowCollector<Resource<ResultStatus>> {
    override suspend fun emit(value: Resource<ResultStatus>) {
        MarketplaceViewModel.StateAccessors.isLoading.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            // A SUCCESS whose result differs from the vault value, or has no data, is handled the
            // same as ERROR.
            ResourceStatus.SUCCESS -> if (
                value.data?.result == StringVault.getString("127015")) {
                MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Stopped
            } else {
                MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Suspended
            }
            ResourceStatus.ERROR -> {
                MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Suspended
            }
            else -> Unit
        }
    }
}
