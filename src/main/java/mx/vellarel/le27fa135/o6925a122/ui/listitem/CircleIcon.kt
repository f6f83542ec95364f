/*
 * Draws optional composable content, aligned top-start, inside a circular clip whose side is 32dp
 * times the multiplier.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun CircleIcon(
    modifier: Modifier = Modifier,
    multiplier: Float = 1f,
    icon: (@Composable () -> Unit)? = {},
) {

    // Base size of 32dp, scaled by the multiplier
    val size = 32.dp * multiplier

    // A null icon composes nothing and takes no space, while the default empty lambda still lays
    // out an empty circle: 32dp, or 48dp with multiplier 1.5f.
    if (icon != null) {
        Box(
            modifier = modifier
                .size(size)
                .clip(CircleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            icon()
        }
    }


}
