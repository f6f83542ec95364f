/*
 * Two singleton collectors turn add-address result flows into shared sync states.
 * AddressResultCollector updates the marketplace loading flag and address state, and
 * CartAddressResultCollector does the same for CartStore. In both, a success whose result matches
 * a looked-up string gives the positive state. Any other success, or an error, gives the negative
 * state.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.dalteto.home.SyncState
import app.strings.StringDecoder

internal object AddressResultCollector : FlowCollector<Resource<ResultStatus>> {
    override suspend fun emit(value: Resource<ResultStatus>) {
        MarketplaceViewModel.StateAccessors.isLoading.value = value.status == ResourceStatus.LOADING
        // LOADING and other statuses only touch the loading flag, so the last non-loading emission
        // decides the state.
        when (value.status) {
            // A success whose result does not match the looked-up string is handled like ERROR and
            // yields Suspended.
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

/**
 * Colector del alta de dirección. Singleton porque no
 * necesita estado por invocación.
 */
internal object CartAddressResultCollector : FlowCollector<Resource<ResultStatus>> {
    override suspend fun emit(resource: Resource<ResultStatus>) {
        // Loading goes to CartStore here, not to the marketplace flag used above.
        CartStore.isLoading.value = (resource.status == ResourceStatus.LOADING)
        when (resource.status) {
            ResourceStatus.SUCCESS ->
                if (resource.data?.result == StringDecoder.getString("127317")) {
                    CartStore._cartState.value = SyncState.AddressSaved
                } else {
                    CartStore._cartState.value = SyncState.AddressSaveFailed
                }

            ResourceStatus.ERROR -> CartStore._cartState.value = SyncState.AddressSaveFailed

            else -> {}
        }
    }
}
