/*
 * Copies every Resource<ResponseWrapper> into inboxStateFlow without filtering, so observers see
 * LOADING, ERROR and SUCCESS values alike.
 */
package mx.ixvito.vm

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.Resource

class DetailStateCollector(viewModel: ServiceSchedulingViewModel) :
    FlowCollector<Resource<ResponseWrapper>> {

    val viewModel: ServiceSchedulingViewModel = viewModel

    override suspend fun emit(value: Resource<ResponseWrapper>) {

        viewModel.inboxStateFlow.value = value

    }
}
