package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * The collapsing header's scroll arithmetic: offset runs from 0 (fully shown) down to -height
 * (fully hidden), and a scroll delta moves it within those bounds.
 */
internal object CollapsingScrollHelper {
    fun offsetValue(offset: MutableState<Float>): Float = Section3.getOffset(offset)

    fun collapsingHeightValue(collapsingTopHeight: MutableState<Float>): Float =
        Section3.getCollapsingTopHeight(collapsingTopHeight)

    /** Moves the offset by deltaY, clamped to the header's range, and returns the part consumed. */
    fun consumeScrollY(offset: MutableState<Float>, collapsingTopHeight: MutableState<Float>, deltaY: Float): Offset {
        val current = offset.value
        val next = (current + deltaY).coerceIn(-collapsingTopHeight.value, 0f)
        offset.value = next
        return Offset(0f, next - current)
    }
}
