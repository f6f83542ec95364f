package onboarding.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * app.ui's rounded surfaces in the forms the onboarding screens call them: with an elevation, a
 * border, and the colour named tone.
 */

/** The smallest rounded surface (4 dp corners) in the theme's surface colour, raised by elevation. */
@Composable
fun SmallestRoundedSurface(
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit
) = Surface(
    modifier = modifier,
    shape = RoundedCornerShape(4.dp),
    color = MaterialTheme.colors.surface,
    elevation = elevation
) { Box { content() } }

/** The medium rounded surface (8 dp corners) in colour tone, with a border and an elevation. */
@Composable
fun MediumRoundedSurface(
    modifier: Modifier = Modifier,
    tone: Color,
    border: BorderStroke? = null,
    tonalElevation: Dp = 0.dp,
    content: @Composable () -> Unit
) = Surface(
    modifier = modifier,
    shape = RoundedCornerShape(8.dp),
    color = tone,
    border = border,
    elevation = tonalElevation,
    content = content
)

/** A background surface with 8 dp rounded corners and a border, as the schedule's day cells use. */
@Composable
fun BgShapeRx8(
    modifier: Modifier = Modifier,
    color: Color,
    elevation: Dp = 0.dp,
    border: BorderStroke?,
    content: @Composable BoxScope.() -> Unit
) = Surface(
    modifier = modifier,
    shape = RoundedCornerShape(8.dp),
    color = color,
    border = border,
    elevation = elevation
) { Box { content() } }

/** A background surface with 12 dp rounded corners and an optional border. */
@Composable
fun BgShapeRx12(
    modifier: Modifier = Modifier,
    color: Color,
    elevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable BoxScope.() -> Unit
) = Surface(
    modifier = modifier,
    shape = RoundedCornerShape(12.dp),
    color = color,
    border = border,
    elevation = elevation
) { Box { content() } }
