package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A surface with the smallest rounded corners (4 dp). */
@Composable
fun SmallestRoundedSurface(
    modifier: Modifier = Modifier,
    color: Color,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = Surface(modifier = modifier, shape = RoundedCornerShape(4.dp), color = color, border = border, content = content)

/** A background surface with square corners (radius 0). */
@Composable
fun BgShapeRx0(
    modifier: Modifier = Modifier,
    color: Color,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) = Surface(modifier = modifier, shape = RectangleShape, color = color, elevation = elevation, content = content)

/**
 * A scrollbar over a list: a knob of the given length and 4 dp across, at the end edge, placed
 * along the track by how far the list has scrolled.
 */
fun Modifier.drawScrollbar(state: LazyListState, horizontal: Boolean, indicatorHeight: Dp): Modifier =
    drawWithContent {
        drawContent()
        val info = state.layoutInfo
        val total = info.totalItemsCount
        val visible = info.visibleItemsInfo.size
        if (total == 0 || visible >= total) return@drawWithContent
        val progress = state.firstVisibleItemIndex.toFloat() / (total - visible).coerceAtLeast(1)
        val knob = indicatorHeight.toPx()
        val thickness = 4.dp.toPx()
        val length = if (horizontal) size.width else size.height
        val offset = (length - knob).coerceAtLeast(0f) * progress.coerceIn(0f, 1f)
        val topLeft = if (horizontal) Offset(offset, size.height - thickness) else Offset(size.width - thickness, offset)
        val knobSize = if (horizontal) Size(knob, thickness) else Size(thickness, knob)
        drawRoundRect(Color.Gray, topLeft, knobSize, CornerRadius(thickness / 2))
    }
