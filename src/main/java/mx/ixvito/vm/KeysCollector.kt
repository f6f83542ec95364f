/*
 * Handles the keys request for the view model. It mirrors the loading status into isLoading. On
 * success it stores the keys and then chains the WhatsApp token request through
 * WhatsTokenCollector. On error it posts an error state that does not force a finish.
 */
package mx.ixvito.vm

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import kotlinx.coroutines.flow.FlowCollector

class KeysCollector<T>(private val viewModel: ServiceSchedulingViewModel) : FlowCollector<Resource<out ZalviFenKeys.Response>> {
    override suspend fun emit(value: Resource<out ZalviFenKeys.Response>) {
        // This is true only while the status is LOADING, so SUCCESS, ERROR or any other status
        // clears it.
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING

        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // The keys are stored first because the chained call reads keysResponse back with
                // !!. Collecting that token flow suspends this emit until the flow completes.
                viewModel.keysResponse.value = value.data as ZalviFenKeys.Response
                // With the keys loaded, request the token over WhatsApp
                viewModel.repository.sendWAToken(viewModel.phone.value, viewModel.keysResponse.value!!).collect(WhatsTokenCollector<Any>(viewModel))
            }
            ResourceStatus.ERROR -> {
                // An ERROR resource must carry an errorMessage, or !! throws. Unlike
                // TypeOfServicesCollector, this passes forceToFinish = false.
                viewModel._state.value = LoadState.ErrorAndFinish(error = value.errorMessage!!, forceToFinish = false)
            }
            else -> {
            }
        }
    }
}
