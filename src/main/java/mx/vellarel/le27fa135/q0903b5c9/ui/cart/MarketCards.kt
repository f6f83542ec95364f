/*
 * Builds Compose UI for a store header and its brand thumbnails. BrandSelector lays out a round
 * store logo, the store name and delivery labels beside a next icon, then a row of up to three
 * brand logos, and closes with a divider. Each brand thumbnail is drawn by BrandLogo, which loads
 * the given model with Coil and swaps in a bundled drawable when loading fails. MoreMarketBadge is
 * a separate round badge that prints a plus-prefixed count. The only caller-supplied callback is
 * select, fired from the next icon, and the texts and content descriptions come from
 * StringVault.decryptSafe by numeric key.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import coil.compose.rememberAsyncImagePainter

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.roundedSurface16
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.FastDeliveryBadge
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.DeliveryOnDaysRow
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.dayDArker
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.mobile.cardpay.ui.theme.LightBg1
import mx.talrolor.mobile.cardpay.ui.theme.LightPrimary
import mx.talrolor.ui.typography.SemiBold_14_L
import mx.talrolor.ui.typography.SemiBold_18_L

/** Cabecera de la tienda: logo, nombre, tiempo de entrega y hasta 3 logos de marcas. */
@Composable
fun BrandSelector(
    logo: String,
    marketName: String,
    deliveryTimeId: Int,
    brandList: Array<String>,
    select: (String) -> Unit
) {
    // Remembered so the same interaction source survives recomposition; it backs the clickable on
    // the logo-and-name row, which passes indication = null, so a tap there shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // One modifier instance shared by every delivery label below, so the badge and the day row get
    // the same 2.dp vertical padding.
    val topPadding = Modifier.padding(vertical = 2.dp)
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // As the only weighted child of this row, the column takes all the width left after
            // the 24.dp icon is measured, so the exact 0.95f value does not change its size.
            Column(
                modifier = Modifier.weight(0.95f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 16.dp)
                        .clickable(interactionSource = interactionSource, indication = null) { }
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A 48.dp corner radius on a 48.dp box exceeds half the side; Compose
                        // scales the corners down to 24.dp each, so the surface is drawn as a
                        // circle.
                        Surface(
                            modifier = Modifier.size(48.dp),
                            shape = RoundedCornerShape(48.dp),
                            elevation = 1.dp
                        ) {
                            Row(
                                modifier = Modifier
                                    .background(LightBg1)
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The 40.dp logo inside the 48.dp surface leaves a 4.dp ring of
                                // LightBg1 on every side.
                                Image(
                                    painter = rememberAsyncImagePainter(logo),
                                    contentDescription = StringVault.decryptSafe("124256"),
                                    modifier = Modifier
                                        .size(40.dp)
                                        .clip(CircleShape),
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }
                    }
                    // Fixed gap between the round logo and the name and delivery column.
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The name row has a fixed 24.dp height, so the delivery row below starts
                        // at the same offset whatever the title's text style.
                        Row(
                            modifier = Modifier.height(24.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            titleText(
                                textStyle = SemiBold_14_L,
                                text = marketName
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxHeight(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both labels are resolved before the branch so every case uses the
                            // same texts.
                            val badgeLabel = StringVault.decryptSafe("124305")
                            val rowLabel = StringVault.decryptSafe("124306")
                            // Picks which delivery labels to show: 1 shows only the fast badge, 2
                            // shows only the day row, and any other value, such as 0 or 3, shows
                            // the badge, a 4.dp gap and then the day row.
                            when (deliveryTimeId) {
                                1 -> {
                                    FastDeliveryBadge(badgeLabel, topPadding)
                                    Spacer(modifier = Modifier.width(4.dp))
                                }
                                2 -> DeliveryOnDaysRow(rowLabel, topPadding)
                                else -> {
                                    FastDeliveryBadge(badgeLabel, topPadding)
                                    Spacer(modifier = Modifier.width(4.dp))
                                    DeliveryOnDaysRow(rowLabel, topPadding)
                                }
                            }
                        }
                    }
                }
            }
            // Tapping this icon is the only place select is invoked, and it always passes the same
            // decrypted key rather than anything derived from the store data.
            Icon(
                painter = painterResource(R.drawable.ic_next_line),
                contentDescription = StringVault.decryptSafe("124307"),
                modifier = Modifier
                    .clickable { select(StringVault.decryptSafe("124257")) }
                    .size(24.dp),
                tint = dayDArker
            )
        }
        // Second line of the header, holding the brand thumbnails under the logo-and-name row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            LazyRow(verticalAlignment = Alignment.CenterVertically) {
                val bl = brandList
                // Caps the row at three thumbnails: with five brands only indexes 0 to 2 are
                // shown, with two brands both are shown, and an empty array shows none. Both
                // branches amount to items(min(size, 3)).
                if (bl.size >= 3) {
                    items(3) { index ->
                        Column(
                            modifier = Modifier
                                .padding(end = 5.dp)
                                .fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            BrandLogo(bl[index])
                        }
                    }
                } else {
                    items(bl.size) { index ->
                        Column(
                            modifier = Modifier
                                .padding(end = 5.dp)
                                .fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            BrandLogo(bl[index])
                        }
                    }
                }
                item(key = 1) {
                }
            }
        }
        // A 2.dp divider sits 16.dp below the brand row and closes the header.
        Divider(
            modifier = Modifier.padding(top = 16.dp),
            color = footerDivider,
            thickness = 2.dp
        )
    }
}

/**
 * Renders one brand thumbnail from lisBrands, passed to Coil as the image model. stateError is
 * keyed on lisBrands and saved with rememberSaveable, so it survives configuration changes and
 * resets to false when a different model is passed. The async painter is created before the branch
 * so the load and its onError callback always run. When the load fails, the flag flips and the
 * next recomposition shows the ic_bolsa drawable instead. The image fills a 64.dp rounded tile,
 * cropped to cover it.
 */
@Composable
fun BrandLogo(lisBrands: String) {
    var stateError by rememberSaveable(lisBrands) { mutableStateOf(false) }
    val painterProduct = rememberAsyncImagePainter(
        model = lisBrands,
        onError = { stateError = true }
    )
    roundedSurface16(
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp)
            .size(64.dp)
            .background(
                MaterialTheme.colors.bg2,
                shape = RoundedCornerShape(16.dp)
            )
    ) {
        val brandPainter = if (stateError) {
            painterResource(R.drawable.ic_bolsa)
        } else {
            painterProduct
        }
        Image(
            painter = brandPainter,
            contentDescription = StringVault.decryptSafe("124284"),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun MoreMarketBadge(moreMarket: Int) {
    // The 4.dp border is drawn in a CircleShape, and the 40.dp corners on a 58.dp box are scaled
    // down to 29.dp, so both the border and the surface are circles.
    Surface(
        modifier = Modifier
            .size(58.dp)
            .border(
                width = 4.dp,
                color = footerDivider,
                shape = CircleShape
            ),
        shape = RoundedCornerShape(40.dp)
    ) {
        Row(
            modifier = Modifier
                .background(LightBg1)
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count is printed with a leading plus and no bounds check: 4 shows "+4" and 0
            // shows "+0". maxLines and minLines of 1 keep it on a single line inside the 58.dp
            // circle.
            titleText(
                textStyle = SemiBold_18_L.copy(color = LightPrimary),
                maxLines = 1,
                minLines = 1,
                text = "+$moreMarket"
            )
        }
    }
}
