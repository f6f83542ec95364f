/*
 * Collects a flow of Resource<ResultResponse> and passes each non-loading emission to the view
 * model's karalundyResponse through put, with true.
 */
package mx.com.lanlevo.core41.cash.vm

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.put
import kotlinx.coroutines.flow.FlowCollector

class ZalviFenViewModelFinishKaralundyProcessCollector(private val viewModel: ZalviFenViewModel):FlowCollector<Resource<ResultResponse>> {

    override suspend fun emit(value: Resource<ResultResponse>) {
        // Loading emissions are skipped, so intermediate progress never reaches karalundyResponse.
        if (value.status != ResourceStatus.LOADING) {
            viewModel.karalundyResponse.put(value, true)
        }
    }
}
