package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.DismissDirection2
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.SwipeToDismissRow as ShapeSwipeToDismissRow

/**
 * SwipeToDismissRow called with the address list's names: endDismissContent is the action revealed
 * at the end, revealWidth its width.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDismissRow(
    modifier: Modifier = Modifier,
    swipeState: SwipeableState<Int>,
    direction: DismissDirection2,
    revealWidth: Dp,
    endDismissContent: @Composable RowScope.(state: SwipeableState<Int>, progress: Float) -> Unit,
    content: @Composable BoxScope.(state: SwipeableState<Int>, startProgress: Float, endProgress: Float) -> Unit
) {
    ShapeSwipeToDismissRow(modifier = modifier, state = swipeState, swipeDirection = direction,
        endContentWidth = revealWidth, endContent = endDismissContent, content = content)
}
