package mx.quanenix.app.common.ui.listitem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The card surfaces of the screens: square corners, or rounded by 8 (small), 12 (medium),
 * 16 (large) or 24 dp (extra large). The screens name the fill colour color, colors,
 * backgroundColor or containerColor; the last one given wins over color, which defaults to the
 * theme's surface colour. The content sits inset by contentPadding.
 */

@Composable
fun surfaceSquare(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    colors: Color? = null,
    backgroundColor: Color? = null,
    containerColor: Color? = null,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    contentPadding: Dp = 0.dp,
    content: @Composable () -> Unit
) = ShapedSurface(RectangleShape, modifier, containerColor ?: backgroundColor ?: colors ?: color, border, elevation, contentPadding, content)

@Composable
fun smallRoundedSurface(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    colors: Color? = null,
    backgroundColor: Color? = null,
    containerColor: Color? = null,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    contentPadding: Dp = 0.dp,
    content: @Composable () -> Unit
) = ShapedSurface(RoundedCornerShape(8.dp), modifier, containerColor ?: backgroundColor ?: colors ?: color, border, elevation, contentPadding, content)

@Composable
fun mediumRoundedSurface(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    colors: Color? = null,
    backgroundColor: Color? = null,
    containerColor: Color? = null,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    contentPadding: Dp = 0.dp,
    content: @Composable () -> Unit
) = ShapedSurface(RoundedCornerShape(12.dp), modifier, containerColor ?: backgroundColor ?: colors ?: color, border, elevation, contentPadding, content)

@Composable
fun largeRoundedSurface(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    colors: Color? = null,
    backgroundColor: Color? = null,
    containerColor: Color? = null,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    contentPadding: Dp = 0.dp,
    content: @Composable () -> Unit
) = ShapedSurface(RoundedCornerShape(16.dp), modifier, containerColor ?: backgroundColor ?: colors ?: color, border, elevation, contentPadding, content)

@Composable
fun extraLargeRoundedSurface(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    colors: Color? = null,
    backgroundColor: Color? = null,
    containerColor: Color? = null,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    contentPadding: Dp = 0.dp,
    content: @Composable () -> Unit
) = ShapedSurface(RoundedCornerShape(24.dp), modifier, containerColor ?: backgroundColor ?: colors ?: color, border, elevation, contentPadding, content)

@Composable
private fun ShapedSurface(
    shape: Shape,
    modifier: Modifier,
    color: Color,
    border: BorderStroke?,
    elevation: Dp,
    contentPadding: Dp,
    content: @Composable () -> Unit
) = Surface(modifier = modifier, shape = shape, color = color, border = border, elevation = elevation) {
    Box(Modifier.padding(contentPadding)) { content() }
}
