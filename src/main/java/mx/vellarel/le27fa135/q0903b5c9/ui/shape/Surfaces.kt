package mx.vellarel.le27fa135.q0903b5c9.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Material surfaces under the names the screens call: a plain one and one with 16dp corners.
// Callers name the colour color, backgroundColor or bkgColor; each draws the same surface.

@Composable
fun surface(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) = Surface(modifier = modifier, color = color, elevation = elevation, content = content)

@Composable
fun roundedSurface16(
    modifier: Modifier = Modifier,
    color: Color? = null,
    elevation: Dp = 0.dp,
    backgroundColor: Color? = null,
    bkgColor: Color? = null,
    content: @Composable () -> Unit
) = Surface(
    modifier = modifier,
    shape = RoundedCornerShape(16.dp),
    color = color ?: backgroundColor ?: bkgColor ?: MaterialTheme.colors.surface,
    elevation = elevation,
    content = content
)
