package app.slots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What an element card shows where its caller gives no icon, image or action indicator. */
object SlotDefaults {

    val defaultIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Star, contentDescription = null)
    }

    /** A plain box in the surface colour, where an image could not be loaded. */
    val imagePlaceholder: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colors.surface))
    }

    /** The arrow that marks a card that opens something. */
    val actionIndicator: @Composable () -> Unit = {
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
    }
}
