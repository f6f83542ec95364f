/*
 * Turns two shared Compose states, read through Section3, into a vertical-only pixel offset; the
 * density argument is not used.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class CollapsingOffsetCalculator(
    private val collapsingTopHeight: MutableState<Float>,
    private val offset: MutableState<Float>
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        // The sum is rounded once, after adding: 120.4 + (-30.7) = 89.7 gives y = 90, and x stays
        // 0.
        return IntOffset(
            x = 0,
            y = (Section3.getCollapsingTopHeight(collapsingTopHeight) +
                    Section3.getOffset(offset)).roundToInt()
        )
    }
}
