/*
 * Routes a ResultResponse flow to caller callbacks. isLoading tracks each emission, successes
 * reach onSuccess after a 250 ms pause, and errors reach onError; results are not stored in the
 * view model.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse

class ResultHandlerCollector(
    private val viewModel: AccountViewModel,
    private val onSuccess: (Resource<ResultResponse>) -> Unit,
    private val onError: (Resource<ResultResponse>) -> Unit
) : FlowCollector<Resource<ResultResponse>> {
    override suspend fun emit(resource: Resource<ResultResponse>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING

        if (resource.status == ResourceStatus.SUCCESS) {
            // The pause runs with isLoading already false, so the flag clears before onSuccess is
            // called.
            delay(250)
            onSuccess(resource)
        }
        // Statuses other than success and error reach neither callback.
        if (resource.status == ResourceStatus.ERROR) {
            onError(resource)
        }
    }
}
