/*
 * On back press, hides the bottom sheet if it is showing; otherwise runs the back callback.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState

suspend fun BackPressHideSheet(state : ModalBottomSheetState, onBackClik : () -> Unit) {
    if (state.isVisible) {
        state.hide()
    } else {
        onBackClik()
    }
}
