/*
 * Maps a Resource<ServiceOrderResult> stream onto the view model: it sets the loading flag on each
 * emission, then publishes either an error state or the confirmed order followed by a Started
 * state.
 */
package mx.ixvito.vm

import kotlinx.coroutines.flow.FlowCollector
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class ConfirmServiceCollector(viewModel: ServiceSchedulingViewModel) :
    FlowCollector<Resource<ServiceOrderResult>> {

    val viewModel: ServiceSchedulingViewModel = viewModel

    override suspend fun emit(value: Resource<ServiceOrderResult>) {
        // A subject-less when with the same effect as a status switch: true only for LOADING.
        viewModel.isLoading.value = when {
            value.status == ResourceStatus.LOADING -> {
                true
            }

            else -> {
                false
            }
        }

        when (value.status) {

            // The false argument matches the other collectors' error states; errorMessage!! throws
            // if the message is missing.
            ResourceStatus.ERROR -> viewModel._state.value =
                LoadState.ErrorAndFinish(value.errorMessage!!, false)
            ResourceStatus.SUCCESS -> {
                // confirmServiceResponse is written before _state becomes Started, so anything
                // reacting to Started can read the result.
                viewModel.confirmServiceResponse.value = value.data as ServiceOrderResult
                viewModel._state.value = LoadState.Started

            }

            else -> {}

        }


    }
}
