/*
 * A click callback that launches, in the held scope, a sheet hide followed by the recover-account
 * callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecoverAccountSheetClick(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val onRecoverAccountClick: () -> Unit
) : () -> Unit {

    /**
     * Returns before the sheet is hidden, and cancelling the scope can stop the callback from ever
     * running.
     */
    override fun invoke() {
        scope.launch {
            RecoverAccountHideSheetAction(state, onRecoverAccountClick)
        }
    }
}
