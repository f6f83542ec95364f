/*
 * Moves a modal bottom sheet to the state chosen by a flag fixed at construction: true shows it
 * and false hides it, suspending while it animates.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class ShowHideSheetCoroutine(
    private val showDialog: Boolean,
    private val state: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        if (showDialog) {
            state.show()
        } else {
            state.hide()
        }
    }
}
