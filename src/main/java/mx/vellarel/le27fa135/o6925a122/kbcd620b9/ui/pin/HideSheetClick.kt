/*
 * Wraps sheet hiding as a plain click callback, launching the suspending hide in the held
 * coroutine scope.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetClick(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {

    /**
     * Returns at once, before the sheet is hidden.
     */
    override fun invoke() {
        scope.launch {
            HideSheetAction(state)
        }
    }
}
