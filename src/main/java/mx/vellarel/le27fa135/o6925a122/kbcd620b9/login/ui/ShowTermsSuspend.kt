/*
 * Switches the sheet content to terms mode, then suspends while the terms sheet opens; it must be
 * called from a coroutine.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@ExperimentalMaterialApi
class ShowTermsSuspend(
    private val isTerms: MutableState<Boolean>,
    private val modalSheetStateforTerms: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        isTerms.value = true
        modalSheetStateforTerms.show()}
}
