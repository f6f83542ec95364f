/*
 * Renders a tappable promotion card, 290 by 145 dp, with a remote background image loaded through
 * Coil and the product name and promotion text drawn over it. A tap anywhere on the card calls
 * goToStore. When the image fails to load, the painter's onError callback sets a saved flag, and
 * the card then draws a local drawable in its place. The text column is declared after the image,
 * so it is drawn on top.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.ui.typography.Medium_12_L
import mx.talrolor.ui.typography.SemiBold_14_L
import mx.talrolor.mobile.cardpay.ui.theme.bg0
import mx.talrolor.store.mobile.ui.typography.NigthNormal

/**
 * paddingsRigth becomes the end padding in dp, so the default of 0 leaves no end inset, while
 * passing 16 matches the 16 dp start inset.
 */
@Composable
internal fun PromotionCard(backgroundCategy: String, promotion: String, nameProduct: String, paddingsRigth: Int = 0, goToStore: () -> Unit) {
    // Remembering the source keeps one instance across recompositions; because indication is null,
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Saved so the fallback icon survives recreation. Once an error sets it, it stays true for
    // this image; a different backgroundCategy starts again from false.
    var stateError by rememberSaveable(backgroundCategy) { mutableStateOf(false) }

    // Modifier order matters here: clickable comes before padding, so the padded margin still
    // takes taps, and background comes after padding, so the rounded bg0 fill is inset by the
    // padding.
    Box(
        Modifier
            .width(290.dp)
            .height(145.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { goToStore.invoke() }
            )
            .padding(start = 16.dp, top = 5.dp, end = paddingsRigth.dp, bottom = 5.dp)
            .background(
                color = MaterialTheme.colors.bg0, RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // backgroundCategy is used directly as the Coil model, and onError runs only when that
        // load fails.
        val painter = rememberAsyncImagePainter(
            model = backgroundCategy,
            onError = {
                stateError = true
            }
        )
        // Falls back to the local bag icon once the remote image has failed to load
        Image(
            painter = if (stateError) painterResource(R.drawable.ic_bolsa) else painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // This Box has no size of its own, but its child column's fillMaxSize stretches it to the
        // outer card's padded area.
        Box(
            modifier = Modifier, contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each text wraps at 206 dp and is cut off after two lines.
                titleText(
                    modifier = Modifier.width(206.dp),
                    textAppearance = SemiBold_14_L.copy(color = NigthNormal),
                    maxLines = 2,
                    minLines = 1,
                    text = nameProduct
                )

                // The promotion text keeps Medium_12_L's own color, while the name above overrides
                // its color with NigthNormal.
                titleText(
                    modifier = Modifier.width(206.dp),
                    textAppearance = Medium_12_L,
                    maxLines = 2,
                    minLines = 1,
                    text = promotion
                )
            }
        }
    }
}
