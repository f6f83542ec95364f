/*
 * Hides the sheet and runs the recover-account callback only after the hide animation has
 * finished.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.material.ModalBottomSheetState

internal suspend fun RecoverAccountHideSheetAction(
    state: ModalBottomSheetState,
    onRecoverAccountClick: () -> Unit
) {
    state.hide()
    onRecoverAccountClick()
}
