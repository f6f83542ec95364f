/*
 * Suspend wrapper that hands the swipe state to the callback and returns once it does.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.material.SwipeableState

internal suspend fun SwipeStateChangedCoroutine(
    onSwipeStateChanged: (SwipeableState<Int>) -> Unit,
    swipeableState: SwipeableState<Int>
) = onSwipeStateChanged(swipeableState)
