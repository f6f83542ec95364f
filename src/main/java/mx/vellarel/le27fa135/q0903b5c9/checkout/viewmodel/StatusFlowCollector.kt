/*
 * A singleton collector with no state of its own that maps a service response onto the shared
 * loading flag and cart state.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.billing.model2.ServiceResponse2
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.dalteto.home.SyncState

object StatusFlowCollector  : FlowCollector<Resource<ServiceResponse2>> {

    override suspend fun emit(value: Resource<ServiceResponse2>) {
        StateAccessors.isLoading.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // Only a responseVO status of exactly 0 counts as success. A status of 3, a null
                // responseVO or null data all give RequestFailed.
                if (value.data?.responseVO?.status == 0) {
                    StateAccessors._cartState.value = SyncState.RequestSucceeded
                } else {
                    StateAccessors._cartState.value = SyncState.RequestFailed
                }
            }

            ResourceStatus.ERROR -> {
                StateAccessors._cartState.value = SyncState.RequestFailed
            }

            else -> {}
        }
    }
}
