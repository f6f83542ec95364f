package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.DismissDirection2
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.SwipeToDismissRow as ShapeSwipeToDismissRow
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.SwipeVectorIcon as ShapeSwipeVectorIcon

/**
 * SwipeToDismissRow called with the order screen's names: the background is the action revealed
 * at the end, height its width, and dismissContent the row itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDismissRow(
    modifier: Modifier = Modifier,
    swipeState: SwipeableState<Int>,
    direction: DismissDirection2,
    height: Dp,
    background: @Composable RowScope.(state: SwipeableState<Int>, progress: Float) -> Unit,
    dismissContent: @Composable BoxScope.(state: SwipeableState<Int>, startProgress: Float, endProgress: Float) -> Unit
) {
    ShapeSwipeToDismissRow(modifier = modifier, state = swipeState, swipeDirection = direction,
        endContentWidth = height, endContent = background, content = dismissContent)
}

/** SwipeVectorIcon called with the order screen's names, in the same order. */
@Composable
fun RowScope.SwipeVectorIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    colorTint: Color,
    colorIcon: Color,
    sizeIcon: Dp,
    iconAlpha: Float,
    onClick: () -> Unit
) {
    ShapeSwipeVectorIcon(imageVector, contentDescription, colorTint, colorIcon, sizeIcon, iconAlpha, onClick)
}
