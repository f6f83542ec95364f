/*
 * Launches a coroutine that sets the terms flag to true and then shows the sheet, since show
 * suspends and must run inside a coroutine.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetAction(
    private val scope: CoroutineScope,
    private val isTerms: MutableState<Boolean>,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isTerms.value = true
            modalSheetState.show()
        }
    }
}
