package mx.ixvito.vm

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import kotlinx.coroutines.flow.FlowCollector

class ConfirmServiceCollector<T>(private val viewModel: ServiceSchedulingViewModel) : FlowCollector<Resource<out ServiceOrderResult>> {
    override suspend fun emit(value: Resource<out ServiceOrderResult>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING

        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // A null data value on SUCCESS makes this cast throw.
                viewModel.confirmServiceResponse.value = value.data as ServiceOrderResult
                viewModel._state.value = LoadState.Started
            }
            ResourceStatus.ERROR -> {
                // This failure carries no message, so a missing errorMessage cannot throw here.
                viewModel._state.value = LoadState.Failed
            }
            else -> {
            }
        }
    }
}
