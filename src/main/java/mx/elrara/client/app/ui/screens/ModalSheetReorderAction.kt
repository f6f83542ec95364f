/*
 * Launches a coroutine that clears the order flag, marks the modal as clicked and then opens the
 * bottom sheet, so the sheet content can read both flags.
 */
package mx.elrara.client.app.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ModalSheetReorderAction(
    private val scope: CoroutineScope,
    private val isModalOrder: MutableState<Boolean>,
    private val isModalClicked: MutableState<Boolean>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isModalOrder.value = false
            isModalClicked.value = true
            // show() suspends, which is why it runs inside scope.launch, and the flags are set
            // before it is called.
            state.show()
        }
    }
}
