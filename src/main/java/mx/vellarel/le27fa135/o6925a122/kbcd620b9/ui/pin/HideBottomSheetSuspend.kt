/*
 * Sets the shared confirmValueChange flag to true before suspending until the modal bottom sheet
 * has finished hiding.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

/** Hide the modal bottom sheet. */
private suspend fun hideBottomSheetSuspend(
    modalSheetState: ModalBottomSheetState,
    confirmValueChange: MutableState<Boolean>
) {
    confirmValueChange.value = true
    modalSheetState.hide()
}
