/*
 * Runs the cancel callback, then animates a fresh swipe state from allItems to zero in a
 * coroutine.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CancelProductAction(
    onCancelledProduct: () -> Unit,
    coroutineScope: CoroutineScope,
    allItems: Int,
) {
    onCancelledProduct()
    // launch returns at once, so this function does not wait for the animation to finish.
    coroutineScope.launch {
        SwipeToStartAnimation(allItems)
    }
}
