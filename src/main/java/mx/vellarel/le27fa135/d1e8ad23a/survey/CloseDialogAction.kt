/*
 * Callable that hides a dialog by setting its shared Boolean state to false.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.compose.runtime.MutableState

class CloseDialogAction(
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
