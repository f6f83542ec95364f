/*
 * Builds a vertical-only IntOffset from two shared float states by adding the collapsing header
 * height to the current offset.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// Lambda para cálculo de offset combinado
internal class CombinedOffsetCalculator(
    private val collapsingTopHeight: MutableState<Float>,
    private val offset: MutableState<Float>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // The sum is rounded once, so 40.4 + 10.3 gives 51; density is unused.
        return IntOffset(0, (collapsingTopHeight.value + offset.value).roundToInt())
    }
}
