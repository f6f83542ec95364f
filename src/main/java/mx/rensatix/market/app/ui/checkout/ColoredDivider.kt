package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A horizontal line of the given colour, thickness dp thick; without a colour it is the
 * material divider's own.
 */
@Composable
fun ColoredDivider(
    color: Color? = null,
    modifier: Modifier = Modifier,
    thickness: Int = 1,
) {
    if (color != null) Divider(modifier = modifier, color = color, thickness = thickness.dp)
    else Divider(modifier = modifier, thickness = thickness.dp)
}
