/*
 * Records a measured layout height into shared Compose state, used as an (IntSize) -> Unit
 * callback.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

// Lambda para onSizeChanged
internal class CollapsingHeightUpdater(
    private val collapsingTopHeight: MutableState<Float>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Only the height is kept; width is ignored.
        collapsingTopHeight.value = size.height.toFloat()
    }
}
