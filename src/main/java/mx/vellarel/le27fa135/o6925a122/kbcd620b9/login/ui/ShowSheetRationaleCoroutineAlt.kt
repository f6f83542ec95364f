/*
 * Suspends while opening the sheet, setting isTerms to false first, the same steps as
 * ShowSheetCoroutineAlt.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun ShowSheetRationaleCoroutineAlt(isTerms: MutableState<Boolean>, modalSheetState: ModalBottomSheetState) {
    isTerms.value = false
    modalSheetState.show()
}
