/*
 * Turns the shared offset state into a vertical-only IntOffset, keeping x at zero.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// Lambda para offset
internal class OffsetLambda(
    private val offset: MutableState<Float>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Rounds to the nearest int, so -12.6 gives -13; density is ignored.
        return IntOffset(0, offset.value.roundToInt())
    }
}
