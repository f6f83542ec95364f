/*
 * Click handler that starts sliding the swipe state back to anchor 0, then runs the edit callback.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EditClickAction(
    private val coroutineScope: CoroutineScope,
    private val onClickEdit: () -> Unit,
    private val swipeableState: SwipeableState<Int>
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the edit callback runs without waiting for the animation to
        // finish.
        coroutineScope.launch { EditSwipeResetCoroutine(swipeableState) }
        onClickEdit()
    }
}
