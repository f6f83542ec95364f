/*
 * Launches a coroutine that sets the order flag, marks the modal as clicked and then opens the
 * bottom sheet, so the sheet opens in order mode.
 */
package mx.elrara.client.app.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ModalSheetShowAction(
    private val scope: CoroutineScope,
    private val isModalOrder: MutableState<Boolean>,
    private val isModalClicked: MutableState<Boolean>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Both flags are written before the suspending show() call, so the sheet already sees
            // them when it opens.
            isModalOrder.value = true
            isModalClicked.value = true
            state.show()
        }
    }
}
