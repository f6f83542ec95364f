/*
 * Callable that resets the view model's state at once and asks for availability again 650 ms later
 * in viewModelScope.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mx.ixvito.vm.ServiceSchedulingViewModel

class ResetAfterLaunchAction(
    private val viewModel: ServiceSchedulingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            delay(650)
            viewModel.getAvailabilityForService()
        }
        // Runs before getAvailabilityForService, because the launched coroutine first suspends for
        // 650 ms.
        viewModel.resetState()
    }
}
