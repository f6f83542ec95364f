/*
 * Marks an item clicked: starts animating the swipe state back to 0 and sets the shared flag true.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SetClickedAction(
    private val coroutineScope: CoroutineScope,
    private val isClicked: Ref.ObjectRef<MutableState<Boolean>>,
    private val swipeableState: SwipeableState<Int>
) : () -> Unit {
    override fun invoke() {
        // The launch does not block, so the flag below is set before the animation ends.
        coroutineScope.launch { ClickSwipeResetCoroutine(swipeableState) }
        isClicked.element.value = true
    }
}
