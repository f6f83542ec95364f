/*
 * Passes every Resource<ResponseWrapper> it collects straight to forwardOtState on the view model,
 * together with the current active state of the scope it was built with.
 */
package mx.ixvito.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.Resource

class ActiveTrackingCollector(viewModel: ServiceSchedulingViewModel, scope: CoroutineScope) :
    FlowCollector<Resource<ResponseWrapper>> {

    val viewModel: ServiceSchedulingViewModel = viewModel
    val scope = scope

    override suspend fun emit(value: Resource<ResponseWrapper>) {

        // The active flag is sampled per emission, so a value collected after the scope is
        // cancelled is still forwarded, with false.
        viewModel.forwardOtState(scope.isActive, value)

    }
}
