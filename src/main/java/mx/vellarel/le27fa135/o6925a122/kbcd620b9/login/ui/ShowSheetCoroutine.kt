/*
 * Suspending wrapper that shows the held modal sheet, so show can only be called from a coroutine.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState

class ShowSheetCoroutine(private val modalSheetState: ModalBottomSheetState) {
    suspend fun show(): Unit {
        modalSheetState.show()
    }
}
