/*
 * A no-argument callback that hides the modal bottom sheet. hide() suspends, so each call launches
 * it in the given scope.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction2(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
): ()->Unit{
    override fun invoke() {
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }
}
