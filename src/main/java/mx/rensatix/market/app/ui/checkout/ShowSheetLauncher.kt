/*
 * Shows a modal bottom sheet from a plain click handler. The work runs in a coroutine launched in
 * the given scope because ModalBottomSheetState.show suspends.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sets the modal-order flag and shows the bottom sheet. */
internal class ShowSheetLauncher(
    private val scope: CoroutineScope,
    private val isModalOrder: MutableState<Boolean>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The flag is set before show() suspends, so it is already true when the sheet starts
            // to appear.
            isModalOrder.value = true
            state.show()
        }
    }
}
