/*
 * Listens for vertical drags until the pointer input coroutine is cancelled. Both actions share
 * isUpdated, so each drag changes the sheet state at most once. Ending the drag re-arms the flag.
 */
package mx.elrara.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref
import mx.rensatix.market.app.ui.checkout.ExpandedType

internal suspend fun PointerInputScope.VerticalDragHandler(
    isUpdated: Ref.BooleanRef,
    expandedType: MutableState<ExpandedType>,
) {
    detectVerticalDragGestures(
        onDragEnd = ResetIsUpdatedAction(isUpdated),
        onVerticalDrag = VerticalDragUpdateAction(isUpdated, expandedType),
    )
}
