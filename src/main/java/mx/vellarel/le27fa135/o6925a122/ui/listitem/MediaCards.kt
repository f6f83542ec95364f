/*
 * Renders media cards: a rounded, elevated surface holding an image or video at a fixed aspect
 * ratio, with an optional centred play badge and, for video, a progress bar along the bottom.
 * MediaCard turns a ContentElement into the arguments for MediaBox, and MediaCardLayout forwards
 * its own arguments to MediaBox unchanged. MediaBox stacks the layers in a Box and picks the
 * surface composable from the corner-radius value.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.CoilImage
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.rememberImageComponent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import mx.braretro.mobile.cardpay.RATIO_16_24
import mx.braretro.mobile.cardpay.RATIO_16_9
import mx.braretro.mobile.cardpay.getImageUrl
import mx.braretro.mobile.cardpay.getPaddings
import mx.lantafen.ui.model.content.ContentElement
import mx.com.lanlevo.core5.home.model.MediaContentType
import mx.lantafen.ui.model.content.CornerRadius
import mx.com.lanlevo.core5.home.model.OrientationType
import mx.talrolor.mobile.cardpay.ui.theme.Dark as dark
import mx.talbetia.model.MenuItem2
import mx.quanenix.app.common.ui.listitem.smallRoundedSurface
import mx.quanenix.app.common.ui.listitem.mediumRoundedSurface
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface
import mx.quanenix.app.common.ui.listitem.extraLargeRoundedSurface
import mx.quanenix.app.common.ui.listitem.surfaceSquare

/**
 * Takes no defaults, so callers must supply every argument MediaBox would otherwise default,
 * including ratio and progress.
 */
@Composable
fun MediaCardLayout(
    modifier: Modifier,
    widthModifier: Modifier,
    orientation: OrientationType,
    contentType: MediaContentType,
    shape: CornerRadius,
    elevation: Dp,
    ratio: Float,
    icon: @Composable (() -> Unit)?,
    progress:Float,
    media: @Composable () -> Unit) {
    // Arguments are passed by position, so their order must keep matching MediaBox's parameter
    // list.
    MediaBox(
        modifier,
        widthModifier,
        orientation,
        contentType,
        shape,
        elevation,
        ratio,
        icon,
        progress,
        media)
}

/**
 * Elevation defaults to the element's elevation, or 4 dp when that is null.
 */
@Composable
fun MediaCard(modifier: Modifier = Modifier,
              widthModifier:Modifier = Modifier.fillMaxWidth(),
              element: ContentElement,
              elevation:Dp = (element.elevation?:4).dp, onClick:(str:MenuItem2)->Unit) {

    // Any orientation other than LANDSCAPE is treated as PORTRAIT, which later picks the portrait
    // aspect ratio.
    val orientation = element.orientationType.let {
        if (it != OrientationType.LANDSCAPE)
            OrientationType.PORTRAIT
        else
            OrientationType.LANDSCAPE
    }

    // Any type other than IMAGE counts as VIDEO here, so such cards get the progress bar.
    val contentType = element.contentType.let {
        if (it != MediaContentType.IMAGE)
            MediaContentType.VIDEO
        else
            MediaContentType.IMAGE
    }

    // The choice of media tests the raw type for exactly VIDEO, so a type that is neither IMAGE
    // nor VIDEO renders the image while still showing a progress bar.
    val media:@Composable ()->Unit =
        if (element.contentType == MediaContentType.VIDEO)
             {
                 {
                     // When the element has no url, a string from StringDecoder is passed to the
                     // player instead.
                     VideoPlayer(element.url?:StringDecoder.getString("119779"), element, onClick)
                 }
            }
        else
        {
            {
                // Landscape elements use the cover placeholder drawable, and all others use the
                // backdrop one.
                CoilImage(
                    getImageUrl(element),
                    Modifier.fillMaxSize(),
                    placeholder = rememberImageComponent { },
                    imageOptions = ImageOptions(contentScale = ContentScale.FillWidth),
                    painted = painterResource(
                        if (element.orientationType == OrientationType.LANDSCAPE)
                            R.drawable.placeholder_card_cover
                        else
                            R.drawable.placeholder_card_backdrop)
                ){
                    // Shown in place of the image if loading fails.
                    Text("Error")
                }
            }
        }

    // The element's paddings come before the caller's modifier, and a missing shape falls back to
    // RX16. With no icon there is no play badge, and progress keeps its default of 0.5, so video
    // cards show a half-filled bar.
    MediaBox(
        modifier = getPaddings(element).then(modifier),
        widthModifier,
        orientation,
        contentType,
        element.shape?: CornerRadius.RX16,
        elevation,
        icon = null,
        media = media)
}

/**
 * Ratio defaults from orientation: RATIO_16_24 for portrait, RATIO_16_9 otherwise. The default
 * media is a blue box at that ratio, and the default icon is a play arrow.
 */
@Composable
fun MediaBox(modifier: Modifier = Modifier,
             widthModifier:Modifier = Modifier.fillMaxWidth(),
             orientation: OrientationType = OrientationType.PORTRAIT,
             contentType:MediaContentType = MediaContentType.VIDEO,
             shape:CornerRadius = CornerRadius.RX16,
             elevation:Dp,
             ratio: Float = if (orientation == OrientationType.PORTRAIT) RATIO_16_24 else RATIO_16_9,
             icon: @Composable (() -> Unit)? = {
                 Icon(imageVector = Icons.Outlined.PlayArrow, contentDescription = "Play video")
             },
             progress:Float = .5f,
             media: @Composable () -> Unit = {
                 Box(modifier = widthModifier
                     .aspectRatio(ratio, orientation != OrientationType.PORTRAIT)
                     .background(Color.Blue))
             })
{
    // Children are drawn in order, so the icon and progress bar paint on top of the media.
    val boxContent: @Composable BoxScope.() -> Unit = {

        Box(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio)) {
            // Media is confined to a full-width box of the given ratio, which sets the card's
            // height.
            media()
        }

        if (icon != null) {
            // Centred badge with 16 dp outer padding, clipped to a circle on translucent black
            // with 8 dp inner padding. The minimum width is min(32 dp, 32 dp), which is 32 dp.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(CircleShape)
                    .align(Alignment.Center)
                    .sizeIn(minWidth = min(32.dp, 32.dp))
                    .background(color = Color(0xC8000000))
                    .padding(8.dp),
                content = { icon.invoke() }
            )
        }

        if(contentType == MediaContentType.VIDEO){
            // Pinned to the bottom, with 16 dp padding inside the card edges.
            LinearProgressIndicator(progress = progress,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .fillMaxWidth(),
                color = Color(0xFF7FD6AB),
                backgroundColor = dark.copy(alpha = 0.8f)
            )
        }

    }
    // Wrapping in Box supplies the BoxScope that boxContent needs for its align calls.
    val content: @Composable () -> Unit = { Box { boxContent() } }

    // RX8, RX12, RX16 and RX24 map to the small, medium, large and extra-large rounded surfaces.
    // Any other value gets a square surface.
    when(shape){
        CornerRadius.RX8 -> smallRoundedSurface(
            modifier = modifier.then(widthModifier),
            elevation = elevation,
            content = content)
        CornerRadius.RX16 -> largeRoundedSurface(
            modifier = modifier.then(widthModifier),
            elevation = elevation ,
            content = content)
        CornerRadius.RX12 -> mediumRoundedSurface(
            modifier = modifier.then(widthModifier),
            elevation = elevation,
            content = content)
        CornerRadius.RX24 -> extraLargeRoundedSurface(
            modifier = modifier.then(widthModifier),
            elevation = elevation,
            content = content)
        else -> surfaceSquare(
            modifier = modifier.then(widthModifier),
            elevation = elevation,
            content = content)
    }
}
