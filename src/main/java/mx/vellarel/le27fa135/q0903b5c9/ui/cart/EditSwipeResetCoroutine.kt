/*
 * Suspends until the swipe state has animated to anchor 0.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.material.SwipeableState

internal suspend fun EditSwipeResetCoroutine(swipeableState: SwipeableState<Int>) = swipeableState.animateTo(0)
