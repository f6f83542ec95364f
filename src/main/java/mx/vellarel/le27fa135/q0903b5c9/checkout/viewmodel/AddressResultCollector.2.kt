package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import app.strings.StringDecoder

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * Colector del alta de dirección. Singleton porque no
 * necesita estado por invocación.
 */
internal object AddressResultCollector : FlowCollector<Resource<ResultStatus>> {
    /**
     * Holds no state, so one shared instance serves every submitAddress call.
     */
    override suspend fun emit(resource: Resource<ResultStatus>) {
        CartStore.isLoading.value = (resource.status == ResourceStatus.LOADING)
        when (resource.status) {
            // A SUCCESS with no data or a non-matching result is treated like ERROR and publishes
            // AddressSaveFailed.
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
