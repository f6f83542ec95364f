/*
 * Renders one media card for a home element. ElementCard turns an ElementsItem into arguments for
 * the private drawMediaCard, which layers a background slot, an optional circular center overlay
 * and, for video, a bottom progress bar inside BgShapeRx16. Orientation picks the aspect ratio and
 * content type decides whether the bar appears; any orientation other than LANDSCAPE is treated as
 * PORTRAIT, and any content type other than IMAGE as VIDEO.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import image.loadImage
import layout.aspectRatioTall
import layout.aspectRatioWide
import layout.paddingModifier
import layout.resolveImageUrl
import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core5.home.model.ElementsItem
import mx.com.lanlevo.core5.home.model.MediaContentType
import mx.com.lanlevo.core5.home.model.OrientationType
import theme.cardStyle
import theme.warmColor

/**
 * Later defaults read earlier parameters: aspectRatio follows orientation, and the default
 * background reuses cardModifier and aspectRatio, sizing from height first when not portrait.
 * Passing null for centerContent removes the overlay entirely.
 */
@Composable
private fun drawMediaCard(
    modifier: Modifier = Modifier,
    cardModifier: Modifier = Modifier.fillMaxWidth(),
    orientation: OrientationType = OrientationType.PORTRAIT,
    contentType: MediaContentType = MediaContentType.VIDEO,
    elevation: Dp,
    aspectRatio: Float = if (orientation == OrientationType.PORTRAIT)
        aspectRatioTall else aspectRatioWide,
    centerContent: (@Composable () -> Unit)? = {
        Icon(Icons.Filled.PlayArrow, contentDescription = null)
    },
    progress: Float = 0.5f, // TODO configurar
    backgroundContent: @Composable () -> Unit = {
        // TODO definir espacio en blanco
        Box(
            modifier = cardModifier.aspectRatio(
                ratio = aspectRatio,
                matchHeightConstraintsFirst = (orientation != OrientationType.PORTRAIT)
            )
                .background(Color.Blue)
        )
    }
) {
    // Como aqui se tienen que renderizar diferentes tipos de tarjetas
    // no se pueden usar tarjetas anteriores como tal.
    // Se usa internamente la logica de las tarjetas viejas y se dibuja.
    BgShapeRx16(
        modifier = modifier.then(cardModifier),
        elevation = elevation
    ) {
        // This box sets the card's size: full width at aspectRatio, read as width over height, so
        // a 300dp wide card with ratio 0.5 is 600dp tall. The overlays below are aligned inside
        // the same area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio)
        ) {
            backgroundContent()
        }
        // The modifier order matters: the outer 16dp padding insets the circle, the clip comes
        // before the background so the dark fill is round, the fill is at least 32dp, and the
        // inner 8dp padding keeps the content off the edge.
        if (centerContent != null) {
            // ignoredfix: parametrizar color
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(CircleShape)
                    .align(alignment = Alignment.Center)
                    .sizeIn(32.dp)
                    .background(Color(0xC8000000))
                    .padding(8.dp),
            ) {
                centerContent()
            }
        }
        // ElementCard maps every non-IMAGE element to VIDEO, so all of those cards get this bar.
        if (contentType == MediaContentType.VIDEO) {
            // Padding comes before fillMaxWidth, so the bar stays 16dp from the sides and bottom,
            // spanning the width minus 32dp.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .padding(16.dp)
                    .fillMaxWidth(),
                color = Color(0xFF7FD6AB),  // ignoredfix: parametrizar color
                backgroundColor = warmColor.copy(alpha = 0.8f)
            )
        }
    }
}

/**
 * onClick is passed only to VideoPlayer; the image branch does not receive it.
 */
@Composable
fun ElementCard(
    modifier: Modifier = Modifier,
    cardModifier: Modifier = Modifier.fillMaxWidth(),
    element: ElementsItem,
    elevation: Dp = 4.dp,
    onClick: (MainMenuItem) -> Unit,
) {
    // paddingModifier(element) comes before the caller's modifier, so the padding taken from the
    // element wraps everything else.
    drawMediaCard(
        modifier = paddingModifier(element).then(modifier),
        cardModifier = cardModifier,
        orientation = if (element.orientationType == OrientationType.LANDSCAPE)
            OrientationType.LANDSCAPE else OrientationType.PORTRAIT,
        contentType = if (element.contentType == MediaContentType.IMAGE)
            MediaContentType.IMAGE else MediaContentType.VIDEO,
        elevation = elevation,
        centerContent = null,
        backgroundContent = if (element.contentType == MediaContentType.VIDEO) {
            {
                // A null url is passed on as an empty string, not skipped.
                VideoPlayer(element.url ?: "", element, onClick)
            }
        } else {
            {
                // The image fills the card box and is scaled to its width. The loading placeholder
                // is always the backdrop, but on error landscape elements show the cover drawable
                // and all others the backdrop.
                loadImage(
                    resolveImageUrl = resolveImageUrl(element),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth,
                    style = cardStyle,
                    placeholderImage = ImageBitmap.imageResource(R.drawable.placeholder_card_backdrop),
                    errorRes = if (element.orientationType == OrientationType.LANDSCAPE)
                        R.drawable.placeholder_card_cover else R.drawable.placeholder_card_backdrop
                )
            }
        }
    )
}
