/*
 * Keeps only successful Resource<ResponseWrapper> values and publishes them to otStateFlow.
 */
package mx.ixvito.vm

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class SuccessStateCollector(viewModel: ServiceSchedulingViewModel) :
    FlowCollector<Resource<ResponseWrapper>> {

    val viewModel: ServiceSchedulingViewModel = viewModel

    override suspend fun emit(value: Resource<ResponseWrapper>) {

        // LOADING and ERROR emissions are dropped, so otStateFlow keeps the last SUCCESS value.
        if (value.status == ResourceStatus.SUCCESS) {

            viewModel.otStateFlow.value = value

        }

    }
}
