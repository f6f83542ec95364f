/*
 * Starts a coroutine in the given scope to show the modal bottom sheet, since show is a suspending
 * call.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowModalSheetAction(
    private val scope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch { modalSheetState.show() }
    }
}
