/*
 * Wires vertical drag detection to two handlers sharing one flag: each drag moves the expansion at
 * most one step, and drag end clears the flag.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref
import mx.rensatix.market.app.ui.checkout.ExpandedType

internal suspend fun PointerInputScope.detectVerticalDrag(
    isUpdated: Ref.BooleanRef,
    expandedType: MutableState<ExpandedType>
) {
    detectVerticalDragGestures(
        onDragEnd = ResetDragFlag(isUpdated),
        onVerticalDrag = DragUpdateHandler(isUpdated, expandedType)
    )
}
