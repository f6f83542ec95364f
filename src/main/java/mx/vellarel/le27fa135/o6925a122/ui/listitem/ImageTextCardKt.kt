/*
 * Draws a fixed 140×140dp card with caller-supplied text on a rounded surface panel at the top and
 * a drawable image anchored at the bottom centre. The text lambda goes through applyTextStyle with
 * a bold style in the theme's tpPrimary colour, and the lambda it returns is invoked inside the
 * panel.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.dp
import mx.braretro.mobile.cardpay.RATIO_16_9
import mx.braretro.mobile.cardpay.applyTextStyle
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

@Composable
fun ImageTextCard(
    modifier: Modifier = Modifier,
    text:@Composable () -> Unit,
    @DrawableRes imageRes: Int
) {
    // Loads the drawable resource as an ImageBitmap. imageRes must name a drawable resource.
    val imageBitmap = ImageBitmap.imageResource(id = imageRes)
    val density = LocalDensity.current.density // Obtiene el factor de densidad
    val textSize = remember { mutableStateOf(0f) }
    val imageWidth = remember { mutableStateOf(0f) }

    // The !! throws a NullPointerException if applyTextStyle returns null, so a null result stops
    // this card from being composed.
    val textCallback = applyTextStyle(
        Bold_20_L.copy(color = MaterialTheme.colors.tpPrimary),
        1f,
        text

    )!!
    Box(
        modifier = modifier.size(140.dp, 140.dp), // Ajusta el tamaño según tus necesidades
        contentAlignment = Alignment.TopStart
    ) {
        // The panel has no height of its own and wraps the text plus 12dp on top and 44dp at the
        // bottom. For example, a 24dp text line gives an 80dp panel, and the extra bottom space is
        // where the image can overlap it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colors.surface,
                    RoundedCornerShape(24.dp)
                ).padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 44.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            textCallback()
        }

        // The image is declared after the panel, so the Box draws it on top of the panel where
        // they overlap. ContentScale.Inside only scales the bitmap down, never up, to fit inside
        // the aspect-ratio bounds.
        Image(
            bitmap = imageBitmap,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(RATIO_16_9)
                .align(alignment = Alignment.BottomCenter),
            contentScale = ContentScale.Inside,
        )
    }
}
