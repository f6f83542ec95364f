/*
 * Builds a row whose foreground content slides sideways to reveal action rows at its start or end
 * edge, plus helpers that fill those rows with clickable cells. SwipeToDismissRow turns the action
 * widths into swipe anchors and reads the shared SwipeableState offset to work out how far each
 * side is revealed. It then animates each action row's width from that fraction. The content box
 * is placed after the action row, so it covers the actions and uncovers them as it moves.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.shape

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.FixedThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import kotlin.math.abs

/**
 * The meaning of the anchor values depends on the direction. 0 is always closed. 1 opens the start
 * side for StartToEnd and Both, but the end side for EndToStart. 2 opens the end side only under
 * Both. Callers can open or close the row by animating the state to one of these values.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDismissRow(
    modifier: Modifier = Modifier,
    state: SwipeableState<Int> = rememberSwipeableState(initialValue = 0),
    swipeDirection: DismissDirection2 = DismissDirection2.EndToStart,
    startContentWidth: Dp = 0.dp,
    startContent: (@Composable RowScope.(state: SwipeableState<Int>, progress: Float) -> Unit)? = null,
    endContentWidth: Dp = 0.dp,
    endContent: (@Composable RowScope.(state: SwipeableState<Int>, progress: Float) -> Unit)? = null,
    thresholds: (from: Int, to: Int) -> ThresholdConfig = { _, _ -> FixedThreshold(12.dp) },
    content: @Composable BoxScope.(
        state: SwipeableState<Int>,
        startProgress: Float,
        endProgress: Float
    ) -> Unit,
) {
    // Widths are converted to pixels because the anchors and the state offset are in pixels; for
    // example, 80.dp at density 2 becomes 160f.
    val startWidthInPx = with(LocalDensity.current) { startContentWidth.toPx() }
    val endWidthInPx = with(LocalDensity.current) { endContentWidth.toPx() }

    val anchors = when (swipeDirection) {
        DismissDirection2.StartToEnd -> mapOf(0f to 0, startWidthInPx to 1)
        // Swiping toward the start gives negative offsets, so the end anchor sits at minus the end
        // width.
        DismissDirection2.EndToStart -> mapOf(0f to 0, -endWidthInPx to 1)
        DismissDirection2.Both -> mapOf(
            0f to 0,
            startWidthInPx to 1,
            -endWidthInPx to 2
        )
    }

    // These bounds clamp the drawn offset so the content never moves the disallowed way; under
    // EndToStart, an offset of +30f is drawn at 0.
    val horizontalBounds = when (swipeDirection) {
        DismissDirection2.StartToEnd -> 0f..Float.POSITIVE_INFINITY
        DismissDirection2.EndToStart -> Float.NEGATIVE_INFINITY..0f
        DismissDirection2.Both -> Float.NEGATIVE_INFINITY..Float.POSITIVE_INFINITY
    }

    // This is the fraction of the start actions revealed: an offset of 80f against a 160f width
    // gives 0.5. It is not capped at 1, so an overshoot past the anchor widens the action row
    // beyond startContentWidth.
    val startProgressTarget = if (state.offset.value > 0f) {
        val offsetValue = state.offset.value
        val width = startWidthInPx
        abs(offsetValue / width)
    } else {
        0f
    }

    // This mirrors the start case using the size of a negative offset; -160f against a 160f end
    // width gives 1.
    val endProgressTarget = if (state.offset.value < 0f) {
        val offsetValue = state.offset.value
        val width = endWidthInPx
        abs(offsetValue / width)
    } else {
        0f
    }

    // Animating toward the target smooths the width change, so the revealed actions trail the drag
    // slightly rather than matching it exactly.
    val startProgress by animateFloatAsState(
        targetValue = startProgressTarget,
        label = "startSwipeProgress"
    )
    val endProgress by animateFloatAsState(
        targetValue = endProgressTarget,
        label = "endSwipeProgress"
    )

    // Multiplying a Dp by the progress gives the width; with endContentWidth 80.dp and endProgress
    // 0.5, the end action row is 40.dp wide.
    val startContentAnimatedWidth = startContentWidth * startProgress
    val endContentAnimatedWidth = endContentWidth * endProgress

    // The content follows the swipe offset, clamped to the allowed direction.
    val contentOffset: Density.() -> IntOffset = remember(state, horizontalBounds) {
        {
            // This runs at placement time and reads the latest offset on each layout pass; the
            // vertical position always stays 0.
            IntOffset(
                x = state.offset.value.coerceIn(horizontalBounds).toInt(),
                y = 0
            )
        }
    }

    // IntrinsicSize.Min gives the fillMaxHeight action cells a bounded height that matches the
    // content. Clipping hides whatever slides past the edges.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clipToBounds(),
        contentAlignment = Alignment.TopStart
    ) {
        // Under Both, SpaceBetween pins the start actions to the start edge and the end actions to
        // the end edge. The single-direction modes push their one row to its own edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = when (swipeDirection) {
                DismissDirection2.StartToEnd -> Arrangement.Start
                DismissDirection2.EndToStart -> Arrangement.End
                DismissDirection2.Both -> Arrangement.SpaceBetween
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A side is shown only when its lambda is given and the direction allows swiping
            // toward it, so startContent is ignored under EndToStart.
            if (startContent != null &&
                swipeDirection in listOf(
                    DismissDirection2.StartToEnd,
                    DismissDirection2.Both
                )
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(startContentAnimatedWidth)
                        .clipToBounds(),
                    verticalAlignment = Alignment.Top
                ) {
                    // The action content receives the animated progress rather than the raw offset
                    // fraction, so it stays in step with the revealed width.
                    startContent.invoke(this, state, startProgress)
                }
            }

            if (endContent != null &&
                swipeDirection in listOf(
                    DismissDirection2.EndToStart,
                    DismissDirection2.Both
                )
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(endContentAnimatedWidth)
                        .clipToBounds(),
                    verticalAlignment = Alignment.Top
                ) {
                    endContent.invoke(this, state, endProgress)
                }
            }
        }

        // Horizontal drags move the content between the anchors. The caller can also drive the
        // state.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .offset(offset = contentOffset)
                .swipeable(
                    state = state,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    enabled = true,
                    thresholds = thresholds
                ),
            contentAlignment = Alignment.TopStart
        ) {
            content.invoke(this, state, startProgress, endProgress)
        }
    }
}

/**
 * Fills one action cell at the full height of the action row, with a share of its width set by
 * weight: cells weighted 1 and 2 get one third and two thirds.
 */
@Composable
fun RowScope.SwipeContent(
    background: Color = Color.White,
    weight: Float = 1f,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Zero or negative weights are rejected here with an IllegalArgumentException whose message
    // wraps the bad value in two looked-up strings.
    require(weight > 0) { StringVault.lookup("124155") + weight + StringVault.lookup("124156") }
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .weight(weight)
            .background(color = background)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) { content() }
}

/**
 * The default tint reads composition locals, so it follows the caller's current content colour and
 * alpha.
 */
@Composable
fun RowScope.SwipeBitmapIcon(
    background: Color = Color.White,
    bitmap: ImageBitmap,
    contentDescription: String?,
    iconSize: Dp = 16.dp,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    weight: Float = 1f,
    onClick: () -> Unit
) {
    SwipeContent(background = background, weight = weight, onClick) {
        // requiredSize keeps the icon at iconSize even while the cell is narrower during the
        // reveal; the action row's clipping cuts off the overflow.
        Icon(
            modifier = Modifier.requiredSize(size = iconSize),
            bitmap = bitmap,
            contentDescription = contentDescription,
            tint = tint
        )
    }
}

/**
 * This is the same cell as SwipeBitmapIcon, but it draws a Painter.
 */
@Composable
fun RowScope.SwipePainterIcon(
    background: Color = Color.White,
    painter: Painter,
    contentDescription: String?,
    iconSize: Dp = 16.dp,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    weight: Float = 1f,
    onClick: () -> Unit
) {
    SwipeContent(background = background, weight = weight, onClick) {
        Icon(
            modifier = Modifier.requiredSize(size = iconSize),
            painter = painter,
            contentDescription = contentDescription,
            tint = tint
        )
    }
}

/**
 * Builds the same cell for an ImageVector, but its parameters come in a different order, so
 * positional callers must follow this signature.
 */
@Composable
fun RowScope.SwipeVectorIcon(
    vector: ImageVector,
    contentDescription: String?,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    background: Color = Color.White,
    iconSize: Dp = 16.dp,
    weight: Float = 1f,
    onClick: () -> Unit
) {
    SwipeContent(background = background, weight = weight, onClick) {
        Icon(
            modifier = Modifier.requiredSize(size = iconSize),
            imageVector = vector,
            contentDescription = contentDescription,
            tint = tint
        )
    }
}
