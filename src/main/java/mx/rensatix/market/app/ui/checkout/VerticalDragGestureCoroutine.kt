/*
 * Turns each vertical drag gesture into at most one expandedType step: the first drag event picks
 * the next state, and isUpdated blocks the remaining events until onDragEnd clears it.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

suspend fun PointerInputScope.VerticalDragGestureCoroutine(
    isUpdated: Ref.BooleanRef,
    expandedType: MutableState<ExpandedType>
) {
    detectVerticalDragGestures(
        onVerticalDrag = { change, dragAmount ->
            change.consume()
            if (!isUpdated.element) {
                // A negative dragAmount means upward: COLLAPSED becomes HALF, HALF becomes FULL
                // and FULL stays FULL. A downward drag from FULL gives HALF, and every other case,
                // including downward from HALF or a zero amount, gives COLLAPSED.
                val toState = when {
                    dragAmount < 0 && swipeAction(expandedType) == ExpandedType.COLLAPSED -> ExpandedType.HALF
                    dragAmount < 0 && swipeAction(expandedType) == ExpandedType.HALF -> ExpandedType.FULL
                    dragAmount < 0 && swipeAction(expandedType) == ExpandedType.FULL -> ExpandedType.FULL
                    dragAmount > 0 && swipeAction(expandedType) == ExpandedType.FULL -> ExpandedType.HALF
                    else -> ExpandedType.COLLAPSED
                }
                swipeAction(expandedType, toState)
                isUpdated.element = true
            }
        },
        onDragEnd = {
            isUpdated.element = false
        }
    )
}
