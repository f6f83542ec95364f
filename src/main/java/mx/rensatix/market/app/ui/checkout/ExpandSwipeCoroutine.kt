/*
 * Suspends while the swipe state from getCurrentSwipeState animates to anchor 1; the !! throws
 * NullPointerException if that state is null.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ExpandSwipeCoroutine(
    currentSwipeState: MutableState<SwipeableState<Int>?>
) {
    getCurrentSwipeState(currentSwipeState)!!.animateTo(1)
}
