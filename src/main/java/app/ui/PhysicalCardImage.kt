/*
 * Draws a fixed 140 by 140 dp card. Caller-supplied text sits in a rounded surface panel at the
 * top, and an image drawn from a drawable resource is anchored at the bottom centre. The text is
 * wrapped by HomeElements.styledContent in a bold theme style recoloured to the theme's error
 * colour.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.aspectRatio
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
import app.theme.AppColors
import app.theme.AppTheme2
import app.layout.HomeElements

@Composable
fun renderCard(
        modifier: Modifier = Modifier,
        text: @Composable () -> Unit,
        @DrawableRes imageRes: Int
){
    // imageResource decodes the drawable as a bitmap, so imageRes must name a raster image rather
    // than a vector.
    val drawable = ImageBitmap.imageResource(id = imageRes)
    val density = LocalDensity.current.density
    val imageWidth = remember { mutableStateOf(0f) }
    val imageHeight = remember { mutableStateOf(0f) }
    val textStyle = AppTheme2.bold20Left.copy(
            color = AppColors.errorColor(MaterialTheme.colors)
    )
    // The !! throws a NullPointerException during composition if styledContent returns null.
    val cardText = HomeElements.styledContent(textStyle, 1f, content = text)!!

    Box(
            Modifier.size(140.dp, 140.dp),
            Alignment.TopStart
    ) {
        // The panel fills the width, and its extra 44 dp of bottom padding stretches it below the
        // text toward the image at the box's foot.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colors.surface, RoundedCornerShape(24.dp)
                )
                .padding(12.dp, 12.dp, 12.dp, 44.dp),
            Alignment.TopStart
        ) {
            cardText()
        }
        // The aspect ratio is taken from HomeElements. ContentScale.Inside only shrinks the bitmap
        // to fit its bounds and never enlarges it.
        Image(
                bitmap = drawable,
                contentDescription = null,
                modifier = Modifier
                        .aspectRatio(HomeElements.aspectRatioWide)
                        .align(Alignment.BottomCenter),
                contentScale = ContentScale.Inside
        )
    }
}
