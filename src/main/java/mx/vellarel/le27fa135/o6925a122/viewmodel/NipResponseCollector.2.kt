package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse

private class NipResponseCollector(private val viewModel: AccountViewModel) : FlowCollector<Resource<ResultResponse>> {
    override suspend fun emit(value: Resource<ResultResponse>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // LOADING never overwrites nipResponse, so the previous result stays until a success or
        // error arrives.
        if (value.status != ResourceStatus.LOADING) {
            viewModel.nipResponse.value = value
        }
    }
}
