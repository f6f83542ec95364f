/*
 * Draws the gray logo drawable as a bitmap image and ignores both the box scope and the alert icon
 * it receives.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import app.design.compose.components.alert.AlertIcons
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import com.TotalPlay.totalplay.R

internal object LogoImageLambda {

    @Composable
    operator fun invoke(
        scopo: BoxScope,
        alertIcon: AlertIcons.AlertIcon
    ) {

         // With a null contentDescription, accessibility services treat the logo as decorative.
         Image(bitmap = ImageBitmap.imageResource(R.drawable.logo_gris), contentDescription = null)
    }
}
