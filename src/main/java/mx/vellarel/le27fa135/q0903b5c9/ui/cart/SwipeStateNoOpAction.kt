/*
 * Callback that takes a swipe state, ignores it and does nothing.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.material.SwipeableState

internal object SwipeStateNoOpAction : (SwipeableState<Int>) -> Unit {
    override fun invoke(state: SwipeableState<Int>) {}
}
