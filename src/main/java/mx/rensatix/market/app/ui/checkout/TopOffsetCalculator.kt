/*
 * Builds a vertical-only pixel offset from the shared offset state read through Section3, rounded
 * to the nearest integer; density is ignored.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class TopOffsetCalculator(
    private val offset: MutableState<Float>
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return IntOffset(0, Section3.getOffset(offset).roundToInt())
    }
}
