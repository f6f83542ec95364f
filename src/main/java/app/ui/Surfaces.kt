package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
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
    content: @Composable BoxScope.() -> Unit
) = Surface(modifier = modifier, shape = RectangleShape, color = color, elevation = elevation) { Box { content() } }

/**
 * Background surfaces with rounded corners of 8, 16 or 24 dp (the number in the name): the
 * surface colour unless given, raised by the elevation, the content inset by the spacing.
 */
@Composable
fun BgShapeRx8(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    elevation: Dp = 0.dp,
    spacing: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit
) = RoundedBackground(modifier, 8.dp, color, elevation, spacing, content)

/** The same with 12 dp corners and an optional border (a selected item's outline). */
@Composable
fun BgShapeRx12(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    elevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable BoxScope.() -> Unit
) = Surface(modifier = modifier, shape = RoundedCornerShape(12.dp), color = color, border = border, elevation = elevation) { Box { content() } }

@Composable
fun BgShapeRx16(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    elevation: Dp = 0.dp,
    spacing: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit
) = RoundedBackground(modifier, 16.dp, color, elevation, spacing, content)

@Composable
fun BgShapeRx24(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    elevation: Dp = 0.dp,
    spacing: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit
) = RoundedBackground(modifier, 24.dp, color, elevation, spacing, content)

@Composable
private fun RoundedBackground(modifier: Modifier, radius: Dp, color: Color, elevation: Dp, spacing: Dp, content: @Composable BoxScope.() -> Unit) =
    Surface(modifier = modifier, shape = RoundedCornerShape(radius), color = color, elevation = elevation) {
        Box(Modifier.padding(spacing)) { content() }
    }

/** A surface with medium rounded corners (the given radius, 8 dp by default). */
@Composable
fun MediumRoundedSurface(
    modifier: Modifier = Modifier,
    color: Color,
    cornerRadius: Dp = 8.dp,
    content: @Composable () -> Unit
) = Surface(modifier = modifier, shape = RoundedCornerShape(cornerRadius), color = color, content = content)

/** A plain rectangular surface. */
@Composable
fun PlainSurface(modifier: Modifier = Modifier, color: Color, elevation: Dp = 0.dp, content: @Composable () -> Unit) =
    Surface(modifier = modifier, shape = RectangleShape, color = color, elevation = elevation, content = content)

/** A small rounded chip around its content, dimmed when not enabled. */
@Composable
fun ActionChip(enabled: Boolean = true, content: @Composable () -> Unit) =
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colors.primary.copy(alpha = if (enabled) 1f else 0.38f),
        contentColor = MaterialTheme.colors.onPrimary
    ) {
        Box(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) { content() }
    }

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
