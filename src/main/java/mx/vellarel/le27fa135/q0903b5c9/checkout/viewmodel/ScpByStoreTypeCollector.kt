/*
 * Handles each Resource<StoreListResponse>. The shared CartStore loading flag follows LOADING, and
 * an ERROR sets the shared cart state to ErrorFlagStateA with show false. A SUCCESS stores the
 * store list on the view model and moves the shared sales state to UiState.Closed.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.android.volley.VolleyError

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse
import mx.dalteto.home.SyncState
import mx.dalteto.home.UiState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

class ScpByStoreTypeCollector (private val viewModel: CheckoutViewModel) : FlowCollector<Resource<StoreListResponse>> {
    override suspend fun emit(value: Resource<StoreListResponse>) {
        CartStore.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status == ResourceStatus.ERROR){
            CartStore._cartState.value = SyncState.ErrorFlagStateA(error = value.errorMessage?: VolleyError(), show = false)
        }
        if (value.status == ResourceStatus.SUCCESS){
            // The cast throws if a SUCCESS arrives with null data.
            viewModel.scpByStoreTypeResponse.value = value.data as StoreListResponse
            CartStore._salesState.value = UiState.Closed
        }
    }
}
