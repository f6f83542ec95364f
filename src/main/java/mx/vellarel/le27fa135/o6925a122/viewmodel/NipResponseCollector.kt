/*
 * Collects NIP results into the AccountViewModel: isLoading tracks whether the current emission is
 * LOADING, and only settled results replace nipResponse.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

internal class NipResponseCollector (
    private val viewModel: AccountViewModel,
) : FlowCollector<Resource<ResultResponse>> {

    override suspend fun emit(value: Resource<ResultResponse>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status != ResourceStatus.LOADING) {
            // LOADING emissions leave the previous response in place.
            viewModel.nipResponse.value = value
        }
    }
}
