/*
 * Turns phone-update results into callbacks: isLoading follows every emission, success calls
 * onSuccess after a 250 ms pause, and error calls onError.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class UpdatePhoneResultCollector(
    private val viewModel: AccountViewModel,
    private val onSuccess: (Resource<ResultResponse>) -> Unit,
    private val onError: (Resource<ResultResponse>) -> Unit,
) : FlowCollector<Resource<ResultResponse>> {
    override suspend fun emit(value: Resource<ResultResponse>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // Loading emissions trigger neither callback. isLoading is already false before the delay
        // starts, so during the 250 ms wait the loading indicator is off but onSuccess has not yet
        // fired.
        if (value.status == ResourceStatus.SUCCESS) {
            // Short pause before reporting success
            delay(250L)
            onSuccess(value)
        }
        if (value.status == ResourceStatus.ERROR) onError(value)
    }
}
