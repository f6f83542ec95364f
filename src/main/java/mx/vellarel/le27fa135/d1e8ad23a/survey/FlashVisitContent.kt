/*
 * Composable callable that shows the flash error dialog and hands it a callback that clears
 * tryFlashVisit, hides the dialog and then requests availability.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.melvotor.ui.showFlashErrorDialog
import mx.ixvito.vm.ServiceSchedulingViewModel

class FlashVisitContent(
    private val viewModel: ServiceSchedulingViewModel,
    private val dialogState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        showFlashErrorDialog(
            {
                // Cleared before the availability request, so getAvailabilityForService reads
                // tryFlashVisit as false.
                viewModel.tryFlashVisit = false
                dialogState.value = false
                viewModel.getAvailabilityForService()
            }
        )
    }
}
