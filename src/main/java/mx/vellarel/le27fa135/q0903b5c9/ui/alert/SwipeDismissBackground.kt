/*
 * Draws SwipeDeleteBackground from the held dismissState. As a composable RowScope block, it can
 * be passed wherever such a block is expected.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DismissState
import androidx.compose.runtime.Composable

internal class SwipeDismissBackground(
    private val dismissState: DismissState,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        SwipeDeleteBackground(state = dismissState)
    }
}
