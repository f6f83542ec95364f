package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

/**
 * Reads and writes of the collapsing top bar's states (its measured height and its scroll offset,
 * both in pixels) that the offset and size callbacks of the store screens share.
 */
internal object Section3 {
    fun getOffset(offset: MutableState<Float>): Float = offset.value

    fun getCollapsingTopHeight(collapsingTopHeight: MutableState<Float>): Float = collapsingTopHeight.value

    fun setCollapsingTopHeight(collapsingTopHeight: MutableState<Float>, height: Int) {
        collapsingTopHeight.value = height.toFloat()
    }
}
