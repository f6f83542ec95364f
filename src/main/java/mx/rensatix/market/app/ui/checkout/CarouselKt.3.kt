package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.strings.StringVault
import mx.rensatix.market.app.R.DrawableIds
import mx.talrolor.mobile.cardpay.ui.theme.dayDArker
import mx.talrolor.mobile.cardpay.ui.theme.AlertColor as errorColor
import mx.talrolor.ui.typography.RobotoRegular as robotoRegular
import coil.compose.rememberAsyncImagePainter as f11a268a9

/**
 * Shows one thumbnail. `reproducible` decides whether a play icon is drawn over it and which
 * Boolean is passed to `callToAction` on tap.
 */
@Composable
fun CarouselItem(
    carousel: String,
    reproducible: Boolean,
    callToAction: (Boolean) -> Unit
) {
    Box(
        modifier = Modifier
            .size(60.dp)
            .border(5.dp, Color.Transparent, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        if (reproducible) {
            // rememberSaveable keeps the failure flag across recreation, so an item that failed
            // once keeps its local image instead of retrying. The shown code never resets it to
            // false.
            var stateError by rememberSaveable { mutableStateOf(false) }
            // The onError callback is the only place that flips the flag. While it stays false,
            // the painter returned here is drawn.
            val painter = f11a268a9(
                    carousel,
                    onError = {
                        stateError = true
                    },
                )
            val baseModifier =
                Modifier
                    .padding(5.dp)
                    .size(60.dp)
            // Keyed on `callToAction` so the click lambda is rebuilt only when the callback
            // changes, not on every recomposition.
            val onClick = remember(key1 = callToAction) { { callToAction(true) } }
            val modifier = baseModifier
                .clickable(onClick = onClick)
                .clip(RoundedCornerShape(16.dp))
            // Falls back to a local image when loading the remote one failed
            Image(
                contentDescription = StringVault.decryptSafe("126374"),
                painter = if (stateError) {
                    painterResource(id = DrawableIds.ic_bolsa)
                } else {
                    painter
                },
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
            // Declared after the Image inside the Box, so the play icon is drawn on top of the
            // thumbnail, centred in it.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = DrawableIds.ic_play),
                    modifier = Modifier
                        .size(30.dp),
                    tint = dayDArker,
                    contentDescription = StringVault.decryptSafe("126375")
                )
            }
        } else {
            // This branch has its own flag, separate from the reproducible branch above, so a
            // change of `reproducible` starts from false again.
            var stateError by rememberSaveable { mutableStateOf(false) }
            val painter = f11a268a9(
                carousel,
                onError = {
                    stateError = true
                },
            )

            val baseModifier =
                Modifier
                    .padding(5.dp)
                    .size(60.dp)

            // Non-reproducible items report false. Otherwise the tap works the same as in the
            // branch above.
            val onClick = remember(key1 = callToAction) { { callToAction(false) } }

            val modifier = baseModifier
                .clickable(onClick = onClick)
                .clip(RoundedCornerShape(16.dp))

            Image(
                contentDescription = StringVault.decryptSafe("126376"),
                painter = if (stateError) {
                    // Same local fallback as the reproducible branch when loading the remote image
                    // fails.
                    painterResource(id = DrawableIds.ic_bolsa)
                } else {
                    painter
                },
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
fun CarouselUi(
    carousel: List<AppProduct>,
    callToAction: (Int) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 5.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.Start),
    ) {
        // Keying by id keeps each item's saved error flag with its product when the list is
        // reordered. LazyRow requires these ids to be unique and fails on duplicates.
        items(items = carousel, key = { it.id }) { item ->
            CarouselItem(carousel = item.image, item.reproducible) {
                // The Boolean from CarouselItem is ignored, so only the product id reaches the
                // caller.
                callToAction(item.id)
            }
        }
    }
}

/**
 * Placeholder with no inputs, shown in place of the carousel when there are no items to show.
 */
@Composable
fun CarouselEmptyUi() {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_video_nof_und),
                contentDescription = StringVault.decryptSafe("126377"),
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.FillBounds,
            )
            Text(
                text = StringVault.decryptSafe("126378"),
                fontFamily = FontFamily(font = robotoRegular),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                color = errorColor,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
