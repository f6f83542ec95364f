/*
 * Toggles the tracked swipe row between anchors 0 and 1, keeping stateSwapeableCancel in step with
 * the target; currentSwipeState must hold a row.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Opens the current swipe row when it is closed, otherwise closes it again.
@OptIn(ExperimentalMaterialApi::class)
class SwipeCancelAction(
    private val stateSwapeableCancel: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val currentSwipeState: MutableState<SwipeableState<Int>?>,

    ) : () -> Unit {
    override fun invoke() {
        // Opening needs both the row target and the flag at 0; either at 1 closes.
        if ((currentSwipeState.value!!.targetValue == 0) && (stateSwapeableCancel.value == 0)) {
            // The flag changes at once, before animateTo runs on the scope.
            stateSwapeableCancel.value = 1
            coroutineScope.launch() {
                currentSwipeState.value!!.animateTo(1)
            }

        } else if ((currentSwipeState.value!!.targetValue == 1) || (stateSwapeableCancel.value == 1)) {
            stateSwapeableCancel.value = 0
            coroutineScope.launch {
                currentSwipeState.value!!.animateTo(0)
            }
        }
    }
}
