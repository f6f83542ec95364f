/*
 * Turns sheet hiding into a plain no-argument callback by launching HideSheetCoroutine in the
 * given coroutine scope.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class LaunchHideSheetAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Launching is needed because hide suspends and a plain callback cannot, so invoke returns
        // before the sheet is hidden.
        scope.launch {
            HideSheetCoroutine(state).invoke()
        }
    }
}
