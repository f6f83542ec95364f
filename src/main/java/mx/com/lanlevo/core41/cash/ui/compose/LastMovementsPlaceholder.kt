/*
 * Places the placeholder drawable as an Image inside a Box; imageResource decodes it as a raster
 * bitmap, so the resource must be bitmap-decodable rather than a vector.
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
internal fun BoxScope.LastMovementsPlaceholder(alertIcon: AlertIcon) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        bitmap = ImageBitmap.imageResource(R.drawable.tp_pay_placeholder),
        contentDescription = null
    )
}
