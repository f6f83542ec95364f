/*
 * Tracks loading for a result-status flow on AccountViewModel and reports finished results to an
 * optional listener, without storing them in the view model.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.melberio.response.model.ResultStatus
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class ProcessResponseCollector(
    private val viewModel: AccountViewModel,
    private val processListener: Callback2<Resource<ResultStatus>>?
) : FlowCollector<Resource<ResultStatus>> {
    override suspend fun emit(value: Resource<ResultStatus>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status != ResourceStatus.LOADING) {
            // With a null listener, finished results are dropped after the flag clears.
            processListener?.onFinish(value)
        }
    }
}
