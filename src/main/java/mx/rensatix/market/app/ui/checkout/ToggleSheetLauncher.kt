/*
 * Toggles a modal bottom sheet from a plain click handler. The work runs in a launched coroutine
 * because hide and show suspend.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Clears the modal-order flag and toggles the visibility of the bottom sheet. */
internal class ToggleSheetLauncher(
    private val scope: CoroutineScope,
    private val isModalOrder: MutableState<Boolean>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isModalOrder.value = false
            // isVisible is read inside the coroutine: the sheet is hidden when it is shown and
            // shown otherwise.
            if (state.isVisible) state.hide() else state.show()
        }
    }
}
