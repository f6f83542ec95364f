/*
 * Maps a vertical drag's direction to a new expansion level among COLLAPSED, HALF and FULL,
 * applying it once per gesture.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData

/**
 * Cambia el estado de expansión según la dirección del arrastre vertical, una sola vez por gesto.
 */
internal class VerticalDragHandler(
    private val isUpdated: Ref.BooleanRef,
    private val detailProduct: PageData?,
    private val expandedType: MutableState<ExpandedType>,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        // Only the first event after the flag is cleared changes state; later events of the same
        // drag are consumed but ignored.
        if (!isUpdated.element) {
            val currentExpandedType = ProductDetailScreen.readExpandedType(expandedType)
            // A negative amount (upward) steps up a level, e.g. HALF to FULL; a positive amount
            // steps down; a zero amount gives COLLAPSED.
            val newExpandedType = when {
                dragAmount < 0f && currentExpandedType == ExpandedType.COLLAPSED -> ExpandedType.HALF
                dragAmount < 0f && currentExpandedType == ExpandedType.HALF -> ExpandedType.FULL
                dragAmount < 0f && currentExpandedType == ExpandedType.FULL -> ExpandedType.FULL
                dragAmount < 0f -> ExpandedType.COLLAPSED
                dragAmount > 0f && currentExpandedType == ExpandedType.FULL -> ExpandedType.HALF
                dragAmount > 0f && currentExpandedType == ExpandedType.HALF -> {
                    // Dragging down from HALF reaches COLLAPSED only when the first component has
                    // more than one web image; otherwise it stays HALF.
                    if (detailProduct!!.components[0].result!!.images!!.web.size > 1) {
                        ExpandedType.COLLAPSED
                    } else {
                        ExpandedType.HALF
                    }
                }
                else -> ExpandedType.COLLAPSED
            }
            ProductDetailScreen.writeExpandedType(expandedType, newExpandedType)
            isUpdated.element = true
        }
    }
}
