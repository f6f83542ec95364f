/*
 * Renders promotional banner cards in Compose from a remote image URL. Each banner loads the URL
 * through Coil's async painter, and a load error sets a saved flag that swaps in a bundled
 * drawable. BannerWithButton uses a fixed-height card and can overlay a pill with btnText in the
 * bottom-right corner. BannerWithBackground sizes its card from its own measured width, so the
 * card comes out square.
 */
package mx.rensatix.market.app.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.surface
import mx.talrolor.mobile.cardpay.ui.theme.bg0
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.ui.typography.SemiBold_14_C

import coil.compose.rememberAsyncImagePainter

/**
 * Preview only. Both banners are emitted without a surrounding layout, and the button banner gets
 * false, so its pill is not drawn.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun BannerPreview() {
    BannerWithButton(
        StringVault.decryptSafe("124219"),
        StringVault.decryptSafe("124220"),
        false
    )

    BannerWithBackground(
        StringVault.decryptSafe("124221")
    )
}

/**
 * Card content stacks its children, so the button Column declared after the Image paints over the
 * image.
 */
@Composable
fun BannerWithButton(
    imgBackgroundUrl: String,
    btnText: String,
    isBtnVisible: Boolean
) {
    // Saved across recreation and keyed to imgBackgroundUrl. Once loading fails, ic_bolsa
    // replaces the remote image until the URL changes.
    var stateError by rememberSaveable(imgBackgroundUrl) { mutableStateOf(false) }

    // The painter stays remembered even after an error, and only the choice made at the Image call
    // switches to the drawable. A new URL restarts the request, and because the flag is keyed to
    // the URL, it resets too.
    val painter =
        rememberAsyncImagePainter(
            imgBackgroundUrl,
            onError = { stateError = true }
        )

    surface(
        modifier =
            Modifier
                .background(MaterialTheme.colors.bg0)
                .fillMaxWidth()
                .padding(1.dp)
    ) {
        // The height is fixed at 540dp whatever the image is. FillBounds then stretches the
        // picture to the Image's bounds without keeping its aspect ratio.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.bg0)
                    .height(540.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = 4.dp
        ) {
            // Imagen de fondo
            Image(
                painter = if (stateError) painterResource(R.drawable.ic_bolsa) else painter,
                contentDescription = StringVault.decryptSafe("124771"),
                contentScale = ContentScale.FillBounds
            )

            // Botón en la parte inferior derecha
            if (isBtnVisible) {
                // This Column fills the whole card, so Arrangement.Bottom and Alignment.End can
                // push the pill to the lower-right corner, 8dp in from those edges.
                Column(
                    Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .padding(
                            end = 8.dp,
                            bottom = 8.dp
                        ),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    // Row
                    Row(
                        Modifier
                            .width(154.dp)
                            .height(46.dp)
                            .clip(RoundedCornerShape(96.dp))
                            .background(
                                btnBannerBuy,
                                shape = RoundedCornerShape(16.dp)
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The pill is 154 by 46dp. Its clip uses a 96dp corner radius, which is
                        // more than half the 46dp height, so both ends come out fully round, and
                        // the 16dp background shape falls inside that clip. The Row centres the
                        // text both ways.
                        titleText(
                            style = SemiBold_14_C.copy(
                                color = LightBg0
                            ),
                            text = btnText
                        )
                    }
                }
            }
        }
    }
}

/**
 * This banner has no overlay, and its card height follows its width.
 */
@Composable
fun BannerWithBackground(imgBackgroundUrl: String) {
    val density = LocalDensity.current // Obtener la densidad del contexto local
    var componentHeight by
        remember { mutableStateOf(0.dp) } // Estado para almacenar la altura del componente
    // Saved across recreation and keyed to imgBackgroundUrl. Once loading fails, the fallback
    // drawable stays until the URL changes.
    var stateError by rememberSaveable(imgBackgroundUrl) { mutableStateOf(false) }

    val painter =
        rememberAsyncImagePainter(
            imgBackgroundUrl,
            onError = { stateError = true }
        )

    // Column
    Column(
        Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Height starts at 0dp, so the first pass lays out a zero-height card. Once layout reports
        // the width, the state change recomposes with the height equal to the width. For example,
        // on a 360dp-wide screen the 10dp padding on each side leaves 340dp, so the card becomes
        // 340 by 340dp. Since fillMaxWidth fixes the width, later passes report the same value and
        // the height settles.
        Card(
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    // Actualiza la altura con el tamaño calculado en píxeles convertido a Dp
                    componentHeight = with(density) { coordinates.size.width.toDp() }
                }.height(componentHeight),
            shape = RoundedCornerShape(16.dp),
            elevation = 4.dp
        ) {
            // Background
            Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.bg0)) {}

            // Image
            Image(
                painter = if (stateError) painterResource(R.drawable.ic_bolsa) else painter,
                contentDescription = StringVault.decryptSafe("124755"),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
