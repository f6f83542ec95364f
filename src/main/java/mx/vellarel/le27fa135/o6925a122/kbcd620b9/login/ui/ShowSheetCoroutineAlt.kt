/*
 * Suspends while opening the sheet, setting isTerms to false first so the sheet opens with that
 * flag cleared.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun ShowSheetCoroutineAlt(isTerms: MutableState<Boolean>, modalSheetState: ModalBottomSheetState) {
    isTerms.value = false
    modalSheetState.show()
}
