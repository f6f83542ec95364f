package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.material.SwipeableState

// Swipes back to 0 when heading to 1, and out to 1 when heading to 0.
internal suspend fun ToggleSwipeCoroutine(swipeableState: SwipeableState<Int>) = when(swipeableState.targetValue) {
    // Uses targetValue, not currentValue, so a tap mid-swipe reverses the motion.
    1 -> swipeableState.animateTo(0)
    0 -> swipeableState.animateTo(1)
    else -> {}
}
