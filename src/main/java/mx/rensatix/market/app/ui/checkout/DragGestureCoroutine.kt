/*
 * Runs vertical drag detection in a pointer input scope. It pairs a drag handler with an end
 * handler.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData

internal class DragGestureCoroutine(
    private val isUpdated: Ref.BooleanRef,
    private val detailProduct: PageData?,
    private val expandedType: MutableState<ExpandedType>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Both handlers share isUpdated: the drag handler sets it after one state change, and drag
        // end clears it, so each gesture changes expandedType at most once.
        scope.detectVerticalDragGestures(
            onDragEnd = ResetUpdateFlagLambda(isUpdated),
            onVerticalDrag = VerticalDragHandler(isUpdated, detailProduct, expandedType),
        )
    }
}
