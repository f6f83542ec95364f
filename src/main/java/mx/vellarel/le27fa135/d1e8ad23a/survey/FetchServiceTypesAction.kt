/*
 * Callable that forwards each call to the view model's fetchTypesOfServices, keeping no state.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import mx.ixvito.vm.ServiceSchedulingViewModel

class FetchServiceTypesAction(
    private val viewModel: ServiceSchedulingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchTypesOfServices()
    }
}
