/*
 * Click handler that launches a coroutine moving the swipe state to anchor 1 when it targets 0,
 * and to 0 when it targets 1.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToggleSwipeAction(
    private val coroutineScope: CoroutineScope,
    private val swipeableState: SwipeableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Fire and forget: invoke returns before the animation completes, and targets other than 0
        // or 1 do nothing.
        coroutineScope.launch { ToggleSwipeCoroutine(swipeableState) }
    }
}
