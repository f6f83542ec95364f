/*
 * Handles the type-of-services request. It mirrors loading into isLoading and stores the
 * ApiResponse on success. On error it posts an error state with forceToFinish set, the only
 * collector here that passes true.
 */
package mx.ixvito.vm

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ApiResponse
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class TypeOfServicesCollector<T>(private val viewModel: ServiceSchedulingViewModel) : FlowCollector<Resource<out ApiResponse>> {
    override suspend fun emit(value: Resource<out ApiResponse>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING

        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // A SUCCESS resource's data is expected to be an ApiResponse, or the cast throws.
                viewModel.typeOfServices.value = value.data as ApiResponse
            }
            ResourceStatus.ERROR -> {
                // The error message must be non-null, or !! throws. Failing to load the services
                // ends the flow instead of only showing the error.
                viewModel._state.value = LoadState.ErrorAndFinish(error = value.errorMessage!!, forceToFinish = true)
            }
            else -> {
            }
        }
    }
}
