/*
 * Steps a three-state expansion value at most once per vertical drag, sharing a flag with
 * ResetDragFlag, which clears it when the drag ends.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import mx.rensatix.market.app.ui.checkout.ExpandedType

// Moves the expanded type by one step per drag; isUpdated blocks further steps until the drag ends.
internal class DragUpdateHandler(
    private val isUpdated: Ref.BooleanRef,
    private val expandedType: MutableState<ExpandedType>
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Consumed even when the step is blocked below.
        change.consume()

        if (isUpdated.element) {
            return
        }

        expandedType.value = when {
            // Negative dragAmount means an upward drag.
            dragAmount < 0 && expandedType.value == ExpandedType.COLLAPSED -> ExpandedType.HALF
            dragAmount < 0 && expandedType.value == ExpandedType.HALF -> ExpandedType.FULL
            dragAmount < 0 && expandedType.value == ExpandedType.FULL -> ExpandedType.FULL

            dragAmount > 0 && expandedType.value == ExpandedType.FULL -> ExpandedType.HALF
            dragAmount > 0 && expandedType.value == ExpandedType.HALF -> ExpandedType.COLLAPSED

            else -> ExpandedType.COLLAPSED
        }

        // Set after any step, so later events of this drag return early.
        isUpdated.element = true
    }
}
