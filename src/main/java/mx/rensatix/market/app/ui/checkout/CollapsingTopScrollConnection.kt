/*
 * Lets a nested-scroll parent pass vertical scroll to a collapsing header whose position is kept
 * in two shared float states. Upward scroll is offered to the header before the child scrolls, and
 * downward scroll the child leaves over is offered after it.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class CollapsingTopScrollConnection(
    private val offset: MutableState<Float>,
    private val collapsingTopHeight: MutableState<Float>
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
        // Downward or zero deltas pass through untouched before the child scrolls.
        available.y >= 0 -> Offset.Zero
        CollapsingScrollHelper.offsetValue(offset) ==
                -CollapsingScrollHelper.collapsingHeightValue(collapsingTopHeight) -> Offset.Zero
        else -> CollapsingScrollHelper.consumeScrollY(offset, collapsingTopHeight, available.y)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = when {
        available.y <= 0 -> Offset.Zero
        // At 0f the offset sits at its upper bound, so no downward scroll is taken.
        CollapsingScrollHelper.offsetValue(offset) == 0f -> Offset.Zero
        else -> CollapsingScrollHelper.consumeScrollY(offset, collapsingTopHeight, available.y)
    }
}
