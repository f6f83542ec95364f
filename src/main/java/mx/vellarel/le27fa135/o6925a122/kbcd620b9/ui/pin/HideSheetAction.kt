/*
 * Hides the given modal bottom sheet, suspending until its hide animation ends.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.material.ModalBottomSheetState

internal suspend fun HideSheetAction(state: ModalBottomSheetState) {
    state.hide()
}
