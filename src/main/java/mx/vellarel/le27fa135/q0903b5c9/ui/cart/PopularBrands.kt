/*
 * Draws a tappable brand card: a cropped background image with a round brand logo laid over its
 * lower edge, and any tap on the card calls goToCategories. PopularBrands lays out the card and
 * hands each URL to a private composable. Each of those loads its URL with Coil and shows the
 * local ic_bolsa drawable if the load fails. Each keeps its own saved error flag.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import coil.compose.rememberAsyncImagePainter

import mx.rensatix.market.app.R
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.LightBg0
import mx.talrolor.mobile.cardpay.ui.theme.LightBg1

@Suppress("FunctionName")
@Composable
fun PopularBrands(backgroundPopularBrands: String, logoPopularBrands: String, goToCategories: () -> Unit) {
    // Fixed 152x264dp frame. The background and the logo column are stacked inside it, so the
    // column draws on top.
    Box(
        modifier = Modifier
            .width(152.dp)
            .height(264.dp)
            .clickable{ goToCategories() },
        contentAlignment = Alignment.TopStart
    ) {
        // The 8dp side padding makes the background 136dp wide inside the 152dp card.
        Surface(modifier = Modifier.padding(start = 8.dp, end = 8.dp), shape = RoundedCornerShape(16.dp)) {
            BrandBackgroundContent(backgroundPopularBrands)
        }

        // Fills the whole 264dp height and aligns to the bottom. The 71dp logo therefore starts at
        // 193dp, overlapping the 228dp-tall background by 35dp and extending 36dp below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clipping the Surface to a circle keeps the logo row's square LightBg1 fill inside
            // the round outline.
            Surface(modifier = Modifier
                .size(71.dp)
                .clip(CircleShape)) {
                BrandLogoContent(logoPopularBrands)
            }
        }
    }
}

@Composable
private fun BrandBackgroundContent(backgroundPopularBrands: String) {
    // Saved across recomposition and configuration change, and keyed to the URL, so a new
    // backgroundPopularBrands clears the fallback.
    var errorImage by rememberSaveable(backgroundPopularBrands) { mutableStateOf(false) }
    // onError only sets the flag. The resulting recomposition swaps in the local drawable, while
    // the remembered painter stays as it is.
    val painterBack = rememberAsyncImagePainter(model = backgroundPopularBrands, onError = {
        errorImage = true
    })
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(228.dp)
            .background(MaterialTheme.colors.bg2, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Once the flag is set, the fallback stays until the composable leaves or the URL changes,
        // even if the URL would load on retry.
        val painter = if (errorImage) {
            painterResource(id = R.drawable.ic_bolsa)
        } else {
            painterBack
        }
        Image(
            painter = painter,
            contentDescription = StringVault.getString("124637"),
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun BrandLogoContent(logoPopularBrands: String) {
    // Fills the 71dp circle and centres the single image in it.
    Row(
        modifier = Modifier
            .background(LightBg1)
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same URL-keyed error flag as the background, kept separately for the logo.
        var errorImage by rememberSaveable(logoPopularBrands) { mutableStateOf(false) }
        val painterLogo = rememberAsyncImagePainter(model = logoPopularBrands, onError = { errorImage = true })
        val painterLogoFallback = if (errorImage) {
            painterResource(id = R.drawable.ic_bolsa)
        } else {
            painterLogo
        }
        // border comes before clip in the chain, so the clip does not cut off the 2dp LightBg0
        // ring.
        Image(
            painter = painterLogoFallback,
            contentDescription = StringVault.getString("124662"),
            modifier = Modifier
                .border(
                    width = 2.dp,
                    color = LightBg0,
                    shape = CircleShape
                )
                .size(71.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}
