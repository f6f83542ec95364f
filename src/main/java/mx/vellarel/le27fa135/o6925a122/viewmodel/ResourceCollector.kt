/*
 * Turns a ResultResponse flow into callbacks: it updates AccountViewModel's loading flag, then
 * routes success and error results to the matching function.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class ResourceCollector<T>(
    private val viewModel: AccountViewModel,
    private val onSuccess: (Resource<ResultResponse>) -> Unit,
    private val onError: (Resource<ResultResponse>) -> Unit
) : FlowCollector<Resource<ResultResponse>> {
    override suspend fun emit(value: Resource<ResultResponse>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // The loading flag is already cleared before the 250 ms pause, and emit stays suspended
        // until onSuccess returns.
        if (value.status == ResourceStatus.SUCCESS) {
            // Short pause before the success callback runs
            delay(250)
            onSuccess(value)
        }

        // A loading status triggers neither callback.
        if (value.status == ResourceStatus.ERROR) {
            onError(value)
        }

    }
}
