/*
 * Places one drawable as an Image inside a Box with no modifier, so its position comes from the
 * enclosing Box and its size from the bitmap.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import app.design.compose.components.alert.AlertIcons.AlertIcon
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import com.TotalPlay.totalplay.R

@Composable
internal fun BoxScope.LastMovementsImage(alertIcon: AlertIcon) {
    // Draws the gray brand drawable, decoded into an ImageBitmap through Compose's imageResource.
    Image(
        bitmap = ImageBitmap.imageResource(R.drawable.ic_totalplay_gray),
        contentDescription = null
    )
}
