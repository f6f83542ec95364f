/*
 * Draws two promotional cards with Jetpack Compose. BannerCard stacks a remote background image
 * under a column of optional lines: store name, title, subtitle, time and badge. Each line shows
 * only when its string is non-empty, and an optional logo and an optional button follow; a null
 * color falls back to ColorBack. ImageCard shows only a remote image, swaps in a bundled drawable
 * once Coil reports a load error, and sends taps anywhere on the card to its click action. Both
 * load images through Coil's rememberAsyncImagePainter, so both must run inside a composition.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import app.theme.AppTheme.AppTheme
import mx.talrolor.store.mobile.ui.typography.ColorBack
import mx.talrolor.ui.typography.Medium_12_L
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.ui.typography.SemiBold_14_L

/**
 * buttonAction decides where clicks go: with true only the button at the bottom calls
 * callToAction, and with false the button is left out and the whole 350 by 190 dp card is
 * clickable. Empty strings hide their rows instead of leaving gaps, so a banner with only tittle
 * set shows one title over the background.
 */
@Composable
fun BannerCard(
    logoStore: String,
    nameStore: String,
    colorNameStore: Color?,
    tittle: String,
    colorTittle: Color?,
    subTittle: String,
    colorSubTittle: Color?,
    backgroundImg: String,
    bannerTimeText: String,
    colorBannerTime: Color?,
    badgePromotion: String,
    callToAction: () -> Unit,
    buttonAction: Boolean,
) {
    val shape = RoundedCornerShape(24.dp)
    Surface(
        modifier = Modifier.padding(start = 3.dp, end = 3.dp),
        shape = shape,
        elevation = 4.dp
    ) {
        // Both branches give the same fixed size and differ only in the clickable modifier, so a
        // banner with a button does not also react to taps on its body.
        Box(
            modifier = if (buttonAction)
                Modifier
                    .width(350.dp)
                    .height(190.dp)
            else
                Modifier
                    .width(350.dp)
                    .height(190.dp)
                    .clickable { callToAction() },
            contentAlignment = Alignment.TopStart
        ) {
            // The image is drawn before the Column inside the Box, so the text and logo sit on top
            // of it; Crop scales it to cover the whole card and trims what overflows.
            val painterBack = rememberAsyncImagePainter(backgroundImg)
            Image(
                painter = painterBack,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            // The 16 dp padding leaves 318 dp of inner width, so the 207 dp text lines below leave
            // 111 dp free on the right.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The store name is capped at one line, while the title and subtitle below allow
                // two; a null colorNameStore uses ColorBack.
                if (nameStore.isNotEmpty()) {
                    titleText(
                        modifier = Modifier.width(207.dp),
                        style = Medium_16_L.copy(color = colorNameStore ?: ColorBack),
                        maxLines = 1,
                        maxSize = 1,
                        label = nameStore
                    )
                }


                if (tittle.isNotEmpty()) {
                    titleText(
                        modifier = Modifier.width(207.dp),
                        style = Medium_16_L.copy(color = colorTittle ?: ColorBack),
                        maxLines = 2,
                        maxSize = 1,
                        label = tittle
                    )
                }

                if (subTittle.isNotEmpty()) {
                    titleText(
                        modifier = Modifier.width(207.dp),
                        style = Medium_12_L.copy(color = colorSubTittle ?: ColorBack),
                        maxLines = 2,
                        maxSize = 1,
                        label = subTittle
                    )
                }

                // The icon and the text share colorBannerTime, so a single null value turns both
                // to ColorBack.
                if (bannerTimeText.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.icn_time_clock),
                            contentDescription = StringVault.decryptSafe("124720"),
                            modifier = Modifier
                                .width(16.dp)
                                .height(16.dp),
                            tint = colorBannerTime ?: ColorBack
                        )

                        Spacer(modifier = Modifier.width(4.dp))

                        titleText(
                            style = Medium_12_L.copy(color = colorBannerTime ?: ColorBack),
                            maxLines = 1,
                            maxSize = 1,
                            label = bannerTimeText
                        )
                    }

                }

                // The 8 dp spacer appears only together with the badge, so an empty badge leaves
                // no gap under the time row.
                if (badgePromotion.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                    )
                    // This column wraps its text, so the pill background is only as wide as the
                    // badge label plus 10 dp on each side.
                    Column(
                        modifier = Modifier
                            .background(
                                color = Color(0xFFFDF1E7),
                                shape = RoundedCornerShape(25.dp)
                            )
                            .padding(vertical = 4.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        titleText(
                            modifier = Modifier.padding(horizontal = 10.dp),
                            style = SemiBold_14_L.copy(color = Color(0xFFB25000)),
                            maxLines = 1,
                            maxSize = 1,
                            label = badgePromotion
                        )
                    }
                }

                // weight with Bottom arrangement takes the height left under the text and the
                // button, which puts the logo at the card's lower edge (or above the button)
                // instead of directly under the last line.
                if (logoStore.isNotEmpty()){
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val painterLogo = rememberAsyncImagePainter(logoStore)
                        Image(
                            painter = painterLogo,
                            contentDescription = null,
                            modifier = Modifier
                                .width(40.dp)
                                .height(40.dp)
                                .clip(RoundedCornerShape(8.dp)),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                if (buttonAction) {
                    // With no logo, no weighted column takes the leftover height, so fillMaxHeight
                    // fills the rest and Bottom arrangement pins the button to the card's lower
                    // edge. With a logo, the weighted column has already pushed everything down,
                    // and this column keeps its natural height.
                    Column(
                        modifier = if (logoStore.isNotEmpty()) Modifier else Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // enabled is fixed to true, and onClick runs the same callToAction that
                        // the card body runs when buttonAction is false.
                        Button(
                            onClick = { callToAction() },
                            modifier = Modifier.align(Alignment.Start),
                            enabled = true,
                            shape = RoundedCornerShape(32.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFE5F2FF)),
                            content = {
                                Text(
                                    text = "Ver más ofertas y descuentos",
                                    style = Medium_12_L,
                                    color = Color(0xFF4817AA),
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}


/**
 * Unlike BannerCard, it has no text or button; it fills the available width at 185 dp high with a
 * 6 dp horizontal inset.
 */
@Composable
fun ImageCard(
    backgroundImg: String,
    callToAction: () -> Unit,
) {
    // Set to true by the painter's error callback. rememberSaveable keeps the fallback across
    // configuration changes; it is keyed on backgroundImg, so a new image starts again from false.
    val imagePainterState = rememberSaveable(backgroundImg) { mutableStateOf(false) }
    // Keyed on the state object, so the same lambda is reused across recompositions and is
    // replaced only when a new backgroundImg yields a new state object.
    val invalidCallBack: ((AsyncImagePainter.State.Error) -> Unit) =
        remember(imagePainterState) {
            { imagePainterState.value = true }
        }
    // The painter calls invalidCallBack on error; the card reads only the flag that the callback
    // sets, not the painter's own state.
    val painterBack = rememberAsyncImagePainter(
        model = backgroundImg,
        onError = invalidCallBack
    )
    val shape = RoundedCornerShape(24.dp)
    // The Surface and the Box both set 185 dp, so the clickable area matches the rounded card
    // exactly.
    Surface(
        modifier = Modifier
            .height(185.dp)
            .fillMaxWidth(1f).padding(
            horizontal = 6.dp
        ),
        shape = shape
    ) {
        // A tap anywhere on the card runs callToAction, whether the remote image or the fallback
        // is shown.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(185.dp)
                .clickable { callToAction() },
            contentAlignment = Alignment.TopStart
        ) {
            // Falls back to a local image once the remote one failed to load
            Image(
                painter = if(imagePainterState.value) painterResource(id = R.drawable.ic_bolsa)  else painterBack,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * The preview passes an empty content block to AppTheme, so neither card above is composed in it.
 */
@Preview(name = "SimpleHeroCard")
@Composable
fun SimpleHeroCardPreview() {
    AppTheme {

    }
}
