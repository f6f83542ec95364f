/*
 * Draws a tappable promotional banner for a store: a fixed-height rounded surface holding an
 * elevated card, with a background image loaded asynchronously from a URL and the store name and
 * promo text stacked over it. StoreBanner takes all its content as parameters and reports taps
 * only through goToStore. BannerPreview fills it with strings from StringDecoder for the
 * design-time preview.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import coil.compose.rememberAsyncImagePainter

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.roundedSurface16
import mx.talrolor.mobile.cardpay.ui.theme.bg1
import mx.talrolor.ui.typography.Medium_12_L
import mx.talrolor.ui.typography.SemiBold_14_L

@Composable
fun StoreBanner(backgrounImgUrl: String, storeName: String, bannerTextPromo: String, goToStore: (String) -> Unit) {
    // The interaction source is remembered so it survives recomposition. Paired with indication =
    // null below, taps show no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }

    // The padding comes after height(150.dp), so the 5.dp top and bottom padding leave 140.dp for
    // the surface. The click area is that padded region. A tap passes goToStore a string looked up
    // in StringDecoder, not storeName or any other parameter.
    roundedSurface16(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { goToStore(StringDecoder.getString("124848")) }
            ),
        backgroundColor = MaterialTheme.colors.bg1,
        elevation = 0.dp
    ) {
        Card(modifier = Modifier.fillMaxWidth(), elevation = 4.dp) {
            // The image is declared before the Box, so the text draws on top of it. FillBounds
            // stretches the image to the card's size without keeping its aspect ratio.
            Image(
                painter = rememberAsyncImagePainter(model = backgrounImgUrl),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
            Box() {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp
                        )
                ) {
                    // Both text lines are fixed at 206.dp wide and capped at two lines each. This
                    // leaves the rest of the banner's width showing only the image.
                    titleText(modifier = Modifier.width(206.dp), style = SemiBold_14_L, maxLines = 2, overflow = 1, text = storeName)
                    titleText(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .width(206.dp),
                        style = Medium_12_L,
                        maxLines = 2,
                        overflow = 1,
                        text = bannerTextPromo
                    )
                }
            }

        }

    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun BannerPreview() {
    val image = StringDecoder.getString("124887")
    val name = StringDecoder.getString("124888")
    val bannerTextPromo = StringDecoder.getString("124889")

    // goToStore is a no-op here, so tapping the preview does nothing.
    StoreBanner(
        backgrounImgUrl = image,
        storeName = name,
        bannerTextPromo = bannerTextPromo,
        goToStore = {}
    )

}
