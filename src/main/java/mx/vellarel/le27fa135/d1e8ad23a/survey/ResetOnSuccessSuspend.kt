/*
 * Suspend callable that resets the view model and shows the dialog only when the LoadState it was
 * built with is Success; any other state leaves everything unchanged.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.ixvito.vm.ServiceSchedulingViewModel

class ResetOnSuccessSuspend(
    private val state: LoadState,
    private val viewModel: ServiceSchedulingViewModel,
    private val dialogState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is fixed when the object is built, so a later change of load state does not
        // affect this instance.
        if (state == LoadState.Success) {
            viewModel.resetState()
            dialogState.value = true
        }
    }
}
