/*
 * Draws a fixed-size clickable card filled with a remote image loaded through Coil, swapping in a
 * bundled drawable when that load fails. The URL feeds an async painter whose error callback sets
 * a saved flag, and the recomposition that follows reads the flag to pick the local painter.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import app.strings.StringDecoder
import mx.talrolor.mobile.cardpay.ui.theme.bg0
import com.TotalPlay.totalplay.R.drawable as DrawableIds

/**
 * Side padding comes in steps of 4 dp, so the multipliers must be zero or more; for example 2 and
 * 0 give 8 dp at the start and none at the end.
 */
@Composable
fun BenefitsBanner(
    backgroundBenefistsBanner: String,
    paddingLeftMultiplier: Int,
    paddingRigthMultiplier: Int,
    onBannerClick: () -> Unit,
) {
    // Modifier order matters: clickable comes before padding, so the padded margin also takes
    // clicks, while padding comes before background, so the rounded fill sits inside that margin.
    Column(
        modifier = Modifier
            .clickable { onBannerClick() }
            .width(152.dp)
            .height(228.dp)
            .padding(
                start = (paddingLeftMultiplier*4).dp,
                end = (paddingRigthMultiplier*4).dp
            )
            .background(
                color = MaterialTheme.colors.bg0,
                shape = RoundedCornerShape(16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start ) {
        // Saveable, so after a failed load the fallback survives recreation; it is keyed to
        // backgroundBenefistsBanner, so a different image starts again from false.
        var stateError by rememberSaveable(backgroundBenefistsBanner) { mutableStateOf(false) }
        // The error callback only writes the flag; that state change triggers the recomposition
        // that swaps the painter.
        val imagePainter = rememberAsyncImagePainter(
            model = backgroundBenefistsBanner,
            onError = {
                stateError = true
            }
        )

        // Fall back to the bundled image once the remote one fails to load
        val painter = if (stateError) {
            painterResource(id = DrawableIds.ic_bolsa)
        } else {
            imagePainter
        }

        // Fills the area left inside the padding and crops the image to cover it.
        Image(
            painter = painter,
            contentDescription = StringDecoder.decode("124743"),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,

            )
    }
}
