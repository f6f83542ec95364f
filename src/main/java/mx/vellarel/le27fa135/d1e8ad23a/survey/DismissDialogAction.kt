/*
 * Callable that hides a dialog by writing false into its shared Boolean state.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
