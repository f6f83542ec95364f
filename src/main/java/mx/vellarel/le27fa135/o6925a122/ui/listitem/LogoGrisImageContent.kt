/*
 * Draws the grey logo bitmap as content inside a Box, for a slot that hands it an alert icon.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import app.design.compose.components.alert.AlertIcons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource

import com.TotalPlay.totalplay.R

/** Dibuja el logo gris. El alertIcon se ignora. */
object LogoGrisImageContent {
    @Composable
    operator fun BoxScope.invoke(alertIcon: AlertIcons.AlertIcon) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(bitmap = ImageBitmap.imageResource(id = R.drawable.logo_gris), contentDescription = null)
    }
}
