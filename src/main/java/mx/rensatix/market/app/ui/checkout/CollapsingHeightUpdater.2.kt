package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * Only the reported height is passed on, and the width is dropped.
 */
class CollapsingHeightUpdater(
    private val collapsingTopHeight: MutableState<Float>
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        Section3.setCollapsingTopHeight(collapsingTopHeight, size.height)
    }
}
