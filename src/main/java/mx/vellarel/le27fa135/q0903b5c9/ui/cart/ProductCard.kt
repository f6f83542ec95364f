/*
 * Renders product cards for a cart or catalog screen as Jetpack Compose UI, in two near-identical
 * forms: ProductCard and ProductCardVariant. Each card is a 200dp-wide rounded Surface. On top is
 * a square image box that can show FastShippingBadge and a circular action button. Below it are
 * text rows for the description, color swatches, promotion chips, shipping note, prices and
 * installments. Price text goes through normalizePrice, and user-facing labels come from
 * StringVault.decryptSafe by numeric key. Both cards read LocalContext as an Activity and hand it
 * to gotoProductM, so they must be composed inside an Activity. The two previews at the end render
 * one card of each kind.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.strikethroughTitleText
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PriceInfo
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PriceInfo2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Promotion2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ValueRange
import app.theme.AppTheme.AppTheme
import mx.talrolor.mobile.cardpay.ui.theme.bg1
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_12_R
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_18_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.LightBg0
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_12_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_12_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_L
import mx.synorio.display.normalizePrice
import coil.compose.rememberAsyncImagePainter

/**
 * Draws an orange pill in the top-right corner of the image box, holding a truck icon and a
 * one-line label with 4dp gaps on each side; it is composed only when isSendExpress is true. The
 * outer full-width column has End alignment, and only the start-side corners are rounded, so the
 * pill sits flush against the right edge of the image.
 */
@Composable
fun FastShippingBadge() {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
        // This 20dp spacer pushes the pill down from the top edge of the image rather than letting
        // it sit at the very top.
        Spacer(modifier = Modifier.fillMaxWidth().height(20.dp))
        // defaultMinSize keeps the pill at least 100dp wide even when the label is short, and the
        // vertical padding gives the pill its 4dp top and bottom margin around the row.
        Column(modifier = Modifier.background(
            color = Color(0xFFF06C00),
            shape = RoundedCornerShape(
                topStart = 9.dp,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = 9.dp
            )
        ).padding(vertical = 4.dp).defaultMinSize(minWidth = 100.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.End) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End) {
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = painterResource(id = DrawableIds.icn_shipping_truck_fast),
                    contentDescription = StringVault.decryptSafe("124693"),
                    modifier = Modifier.size(14.dp),
                    tint = Color(0xFFFBFCFF)
                )
                Spacer(modifier = Modifier.width(4.dp))
                titleText(maxLines = 1, overflow = 1, customStyle = Bold_12_R.copy(color = Color(0xFFFBFCFF)), text = StringVault.decryptSafe("124694"))
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

/**
 * A product card whose whole surface calls callToAction when tapped, with a separate round button
 * on the image for gotoProductM. When rangePrice has both formatted ends it shows a price range;
 * otherwise it shows the discounted price and, if realPrice differs from it, a struck-through
 * realPrice above. Installment lines appear only when numberOfPayments is positive; its default of
 * 0 hides them.
 */
@Composable
fun ProductCard(backgroundImg: String,
                callToAction: () -> Unit,
                addToCart: () -> Unit,
                isSendExpress: Boolean,
                productDescription: String,
                realPrice: String,
                rangePrice: ValueRange?,
                discountPrice: String,
                discountPercentage: String,
                numberOfPayments: Int = 0,
                amountForPayments: String,
                hasVariants: Boolean,
                colorList: String,
                promotion: List<Promotion2>?,
                isOpen: Boolean) {

    // A single scroll state is remembered for the promotions row, so its horizontal offset
    // survives recomposition of the card.
    val scrollState = rememberScrollState()
    // The `as` cast throws ClassCastException if the composition context is not an Activity, so
    // the card can only be hosted directly in an Activity.
    val context = LocalContext.current as Activity

    // Padding is applied before clickable, so the 8dp margin around the card does not respond to
    // taps. The minimum height of 378dp keeps cards in a row the same height when some have fewer
    // text lines.
    Surface(
        modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 8.dp).defaultMinSize(minHeight = 378.dp)
            .clickable { callToAction() },
        shape = RoundedCornerShape(24.dp),
        elevation = 2.dp
    ) {

        Column(
            modifier = Modifier.width(200.dp).background(MaterialTheme.colors.bg1),
            horizontalAlignment = Alignment.End
        ) {
            // The flag is keyed on backgroundImg, so a new image URL starts it again at false.
            // Because it is saveable, it keeps its value across configuration changes. It only
            // becomes true through the painter's onError callback below.
            var imageLoaded by rememberSaveable(backgroundImg) { mutableStateOf(false) }

            // Coil loads the image asynchronously. When loading fails, onError flips imageLoaded,
            // and the next recomposition swaps in the local ic_bolsa drawable.
            val backgroundImage = rememberAsyncImagePainter(backgroundImg, onError = { imageLoaded = true })

            // The children of the Box draw in order: first the cropped image, then the optional
            // badge, then the action button layer. Each later child is drawn over the earlier
            // ones.
            Box(modifier = Modifier.size(200.dp), contentAlignment = Alignment.TopStart) {
                Image(
                    painter = if (imageLoaded) painterResource(id = DrawableIds.ic_bolsa) else backgroundImage,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
                if(isSendExpress){
                    FastShippingBadge()
                }
                // This column fills the whole image box with Bottom/End arrangement. That places
                // the 36dp button in the bottom-right corner, inset 8dp from both edges.
                Column(modifier = Modifier.fillMaxSize().padding(end = 8.dp, bottom = 8.dp), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.End) {
                    // clip comes before background and clickable, so the fill and the press
                    // indication are both cut to the circle.
                    Row(
                        modifier = Modifier.clip(CircleShape).background(color = Color(0xFFE5F2FF)).size(36.dp).clickable {
                            // This inner clickable takes the tap itself, so pressing the button
                            // calls gotoProductM rather than the card's outer callToAction. It
                            // passes hasVariants, isOpen, both callbacks and the Activity.
                            gotoProductM(hasVariants, callToAction, isOpen, addToCart, context)
                        },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon follows the same hasVariants flag that is passed to
                        // gotoProductM: icn_dots when true, icn_add otherwise.
                        Icon(
                            painter = painterResource(id = if (hasVariants) DrawableIds.icn_dots else DrawableIds.icn_add),
                            contentDescription = StringVault.decryptSafe("124761"),
                            tint = HighLight01
                        )
                    }
                }
            }
            Column(modifier = Modifier.padding(8.dp), horizontalAlignment = Alignment.Start) {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
                    titleText(
                        maxLines = 2,
                        overflow = 1,
                        text = productDescription,
                        customStyle = Bold_14_L.copy(color = Color(0xFF4A566D))
                    )
                }
                // Swatches appear only for products with variants. colorList is passed as one
                // string, for example "Rojo, Negro, Morado, Amarillo" in the preview.
                if (hasVariants){
                    listColorSwatches(colorList)
                }
                Spacer(modifier = Modifier.height(2.dp))
                // A null or empty list skips the whole row. Otherwise the chips sit in a
                // horizontally scrolling row, so many promotions scroll instead of wrapping.
                if (!promotion.isNullOrEmpty()) {
                    Column {
                        Row(
                            modifier = Modifier.horizontalScroll(scrollState),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            promotion.forEach { item ->
                                val text2 = item.name
                                // A promotion with a null or empty name gets neither a chip nor
                                // its trailing 2dp spacer, so no gap is left for it.
                                if(!text2.isNullOrEmpty()) {
                                    titleText(
                                        modifier = Modifier.background(
                                            color = Color(0xFFF06C00), RoundedCornerShape(
                                                4.dp
                                            )
                                        ).padding(6.dp),
                                        customStyle = SemiBold_12_L.copy(color = Color(0xFFFBFCFF)),
                                        text = text2
                                    )
                                    Spacer(modifier = Modifier.width(2.dp))
                                }
                            }
                        }
                    }
                }
                // This second shipping line, under the promotions, is shown together with the
                // badge over the image whenever isSendExpress is true.
                if(isSendExpress){
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .height(22.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            painter = painterResource(id = DrawableIds.icn_shipping_truck_fast),
                            contentDescription = StringVault.decryptSafe("124762"),
                            modifier = Modifier.width(12.dp).height(12.dp),
                            tint = Color(0xFFF06C00)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        titleText(maxLines = 1, overflow = 1, customStyle = Medium_12_L.copy(color = Color(0xFFF06C00)), text = StringVault.decryptSafe("124763"))
                    }
                }
                if (!discountPercentage.isNullOrBlank() && discountPercentage != StringVault.decryptSafe("124764") && !discountPercentage.contains(StringVault.decryptSafe("124765"))) {
                    Spacer(modifier = Modifier.width(4.dp))
                }
                // A range with both formatted ends replaces the discount and strikethrough prices
                // entirely.
                if (rangePrice?.min?.c_salePrice?.formatted != null && rangePrice.max?.c_salePrice?.formatted != null) {
                    // The text is the normalized min, then a separator string, then the normalized
                    // max. The `!!` calls depend on the same chains being checked non-null in the
                    // condition just above.
                    titleText(
                        maxLines = 1,
                        overflow = 1,
                        text = "${normalizePrice(rangePrice.min?.c_salePrice?.formatted!!)}${StringVault.decryptSafe("124766")}${normalizePrice(rangePrice.max?.c_salePrice?.formatted!!)}",
                        customStyle = Bold_18_L.copy(color = Color(0xFF4A566D))
                    )
                } else {
                    // The comparison uses the raw strings, before normalizePrice. In CardPreview1,
                    // "$6,310.30" differs from "$6,000.30", so the struck-through real price is
                    // shown.
                    if (realPrice != discountPrice) {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .height(22.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            strikethroughTitleText(
                                modifier = Modifier.height(18.dp),
                                maxLines = 1,
                                overflow = 1,
                                text = normalizePrice(realPrice),
                                customStyle = Medium_14_L.copy(color = Color(0xFF778DB6))
                            )
                        }
                    }
                    // Whenever there is no range, the discounted price is always drawn as the main
                    // price. When it equals realPrice it is the only price shown.
                    titleText(
                        maxLines = 1,
                        overflow = 1,
                        text = normalizePrice(discountPrice),
                        customStyle = Bold_18_L.copy(color = Color(0xFF4A566D))
                    )
                }
                // With numberOfPayments = 5 as in CardPreview1, the first line is the first vault
                // string, then 5, then the second vault string. Zero or negative values hide all
                // three lines.
                if(numberOfPayments > 0){
                    titleText(
                        maxLines = 2,
                        overflow = 1,
                        text = StringVault.decryptSafe("124767")+numberOfPayments+StringVault.decryptSafe("124768"),
                        customStyle = SemiBold_14_L.copy(color = Color(0xFF4A566D))
                    )

                    // The per-payment amount goes through the same normalizePrice formatting as
                    // the other prices, for example the preview's "1243.6".
                    titleText(
                        maxLines = 1,
                        overflow = 1,
                        text = normalizePrice(amountForPayments),
                        customStyle = Bold_16_L.copy(color = Color(0xFF4A566D))
                    )
                    titleText(
                        maxLines = 1,
                        overflow = 1,
                        text = StringVault.decryptSafe("124769"),
                        customStyle = SemiBold_12_L.copy(color = Color(0xFF4A566D))
                    )
                }
            }
        }
    }
}

/**
 * Same layout and click handling as ProductCard, with these differences. numberOfPayments is a
 * nullable Double. The store flag is named isOpenStore. Swatches come from
 * listColorSwatchesVariant. In the non-range branch, discountPercentage decides whether a
 * struck-through real price and a percentage label appear.
 */
@Composable
fun ProductCardVariant(backgroundImg: String,
                       callToAction: () -> Unit,
                       addToCart: () -> Unit,
                       isSendExpress: Boolean,
                       productDescription: String,
                       realPrice: String,
                       rangePrice: ValueRange?,
                       discountPrice: String,
                       discountPercentage: String,
                       numberOfPayments: Double?,
                       amountForPayments: String,
                       hasVariants: Boolean,
                       colorList: String,
                       promotion: List<Promotion2>?,
                       isOpenStore: Boolean) {

    val scrollState = rememberScrollState()
    // As in ProductCard, composing this card outside an Activity makes the cast throw.
    val context = LocalContext.current as Activity

    // Unlike ProductCard, this card has no minimum height and paints LightBg0 under the rounded
    // shape as well as inside the column.
    Surface(
        modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 8.dp).background(color = LightBg0, shape = RoundedCornerShape(24.dp))
            .clickable { callToAction() },
        shape = RoundedCornerShape(24.dp),
        elevation = 2.dp
    ) {

        Column(
            modifier = Modifier.width(200.dp).background(LightBg0),
            horizontalAlignment = Alignment.End
        ) {
            // Keyed on backgroundImg and set true only by the painter's onError, as in
            // ProductCard. When true, ic_bolsa is shown instead of the remote image.
            var imageLoaded by rememberSaveable(backgroundImg) { mutableStateOf(false) }

            val backgroundImage = rememberAsyncImagePainter(backgroundImg, onError = { imageLoaded = true })

            Box(modifier = Modifier.size(200.dp), contentAlignment = Alignment.TopStart) {
                Image(
                    painter = if (imageLoaded) painterResource(id = DrawableIds.ic_bolsa) else backgroundImage,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
                if(isSendExpress){
                    FastShippingBadge()
                }
                Column(modifier = Modifier.fillMaxSize().padding(end = 8.dp, bottom = 8.dp), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.End) {
                    Row(
                        modifier = Modifier.clip(CircleShape).background(color = Color(0xFFE5F2FF)).size(36.dp).clickable {
                            // isOpenStore is passed in the same argument position that ProductCard
                            // uses for isOpen.
                            gotoProductM(hasVariants, callToAction, isOpenStore, addToCart, context)
                        },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = if (hasVariants) DrawableIds.icn_dots else DrawableIds.icn_add),
                            contentDescription = StringVault.decryptSafe("124818"),
                            tint = HighLight01
                        )
                    }
                }
            }
            // Unlike ProductCard, this column fills the card width itself and holds the
            // description directly without a wrapping column.
            Column(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = Alignment.Start) {
                titleText(
                    maxLines = 2,
                    overflow = 1,
                    text = productDescription,
                    customStyle = Bold_14_L.copy(color = Color(0xFF4A566D))
                )
                if (hasVariants){
                    // The variant card uses a different swatch composable, with the same
                    // single-string colorList.
                    listColorSwatchesVariant(colorList)
                }
                Spacer(modifier = Modifier.height(2.dp))
                if (!promotion.isNullOrEmpty()) {
                    Column {
                        Row(
                            modifier = Modifier.horizontalScroll(scrollState),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            promotion.forEach { item ->
                                val text2 = item.name
                                if(!text2.isNullOrEmpty()) {
                                    titleText(
                                        modifier = Modifier.background(
                                            color = Color(0xFFF06C00), RoundedCornerShape(
                                                4.dp
                                            )
                                        ).padding(6.dp),
                                        customStyle = SemiBold_12_L.copy(color = Color(0xFFFBFCFF)),
                                        text = text2
                                    )
                                    Spacer(modifier = Modifier.width(2.dp))
                                }
                            }
                        }
                    }
                }
                // In CardPreview2, both formatted ends are present ("$10,000.00 MXN" and
                // "$20,000.00 MXN"), so the range is drawn and the discount, strikethrough and
                // percentage rows are not.
                if (rangePrice?.min?.c_salePrice?.formatted != null && rangePrice.max?.c_salePrice?.formatted != null) {
                    titleText(
                        maxLines = 1,
                        overflow = 1,
                        text = "${normalizePrice(rangePrice.min?.c_salePrice?.formatted!!)}${StringVault.decryptSafe("124819")}${normalizePrice(rangePrice.max?.c_salePrice?.formatted!!)}",
                        customStyle = Bold_18_L.copy(color = Color(0xFF4A566D))
                    )
                } else {
                    // The strikethrough row depends only on discountPercentage: it must be
                    // non-blank and differ exactly from two vault strings. This is an exact
                    // inequality check, unlike ProductCard's `contains` check. realPrice and
                    // discountPrice are not compared here.
                    if (!discountPercentage.isNullOrBlank() && discountPercentage != StringVault.decryptSafe("124820") && discountPercentage != StringVault.decryptSafe("124821")) {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .height(22.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            strikethroughTitleText(
                                modifier = Modifier.height(18.dp),
                                maxLines = 1,
                                overflow = 1,
                                text = normalizePrice(realPrice),
                                customStyle = Medium_14_L.copy(color = Color(0xFF778DB6))
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // The percentage label appends "%" to the raw value, so "50" from the
                            // preview becomes "50%", in orange beside the struck-through price.
                            titleText(
                                maxLines = 1,
                                overflow = 1,
                                text = if (discountPercentage.isNullOrBlank()) StringVault.decryptSafe("124822") else discountPercentage+"%",
                                customStyle = SemiBold_14_L.copy(color = Color(0xFFF06C00))
                            )
                        }
                    }
                    // As in ProductCard, the discounted price is always the main price when there
                    // is no range.
                    titleText(
                        maxLines = 1,
                        overflow = 1,
                        text = normalizePrice(discountPrice),
                        customStyle = Bold_18_L.copy(color = Color(0xFF4A566D))
                    )
                }
                // A null count hides the installment block, and so does zero or a negative value.
                if(numberOfPayments != null) {
                    if(numberOfPayments > 0){
                        // toInt truncates toward zero, so 8.0 from CardPreview2 prints as 8 and a
                        // value such as 8.9 would also print as 8.
                        titleText(
                            maxLines = 2,
                            overflow = 1,
                            text = StringVault.decryptSafe("124823") + numberOfPayments.toInt() + StringVault.decryptSafe("124824"),
                            customStyle = SemiBold_14_L.copy(color = Color(0xFF4A566D))
                        )

                        // The per-payment amount is passed through normalizePrice twice before
                        // display.
                        titleText(
                            maxLines = 1,
                            overflow = 1,
                            text = normalizePrice(normalizePrice(amountForPayments)),
                            customStyle = Bold_16_L.copy(color = Color(0xFF4A566D))
                        )
                        titleText(
                            maxLines = 1,
                            overflow = 1,
                            text = StringVault.decryptSafe("124825"),
                            customStyle = SemiBold_12_L.copy(color = Color(0xFF4A566D))
                        )
                    }
                }
            }
        }
    }
}

/**
 * Exercises the non-range path of ProductCard. The real and discounted prices differ, so a
 * strikethrough is shown. It also shows five installments, variant swatches, the shipping badge
 * and two promotion chips.
 */
@Preview(name = "Card 1")
@Composable
fun CardPreview1() {
    AppTheme {
        ProductCard(
            backgroundImg = "",
            callToAction = {},
            addToCart = {},
            isSendExpress = true,
            productDescription = "Nombre Corto Nombre Corto Nombre Corto Nombre Corto",
            realPrice = "$6,310.30",
            rangePrice = null,
            discountPrice = "$6,000.30",
            discountPercentage = "50",
            numberOfPayments = 5,
            amountForPayments = "1243.6",
            hasVariants = true,
            colorList = "Rojo, Negro, Morado, Amarillo",
            promotion = if(true){
                listOf(
                    Promotion2(
                        id = null,
                        name = "Promoci贸n 1",
                        type = null
                    ),
                    Promotion2(
                        id = null,
                        name = "Promoci贸n 2",
                        type = null
                    )
                )
            }else{null},
            isOpen = true
        )
    }
}

/**
 * Exercises ProductCardVariant with a full price range, so only the range line appears in the
 * price area. Eight installments and the shipping badge are shown, and hasVariants is false, so
 * the add icon is drawn and no swatches appear.
 */
@Preview(name = "Card 2")
@Composable
fun CardPreview2() {
    AppTheme {
        ProductCardVariant(
            backgroundImg = "",
            callToAction = {},
            addToCart = {},
            isSendExpress = true,
            productDescription = "Nombre Corto Nombre Corto Nombre Corto Nombre Corto",
            realPrice = "$15,310.30",
            rangePrice = ValueRange(
                min = PriceInfo(PriceInfo2(null, "10000.00", "$10,000.00 MXN")),
                max = PriceInfo(PriceInfo2(null, "20000.00", "$20,000.00 MXN")),
            ),
            discountPrice = "$16,000.30",
            discountPercentage = "50",
            numberOfPayments = 8.0,
            amountForPayments = "1243.6",
            hasVariants = false,
            colorList = "Rojo, Negro, Morado, Amarillo",
            promotion = if(true){
                listOf(
                    Promotion2(
                        id = null,
                        name = "Promoci贸n 1",
                        type = null
                    ),
                    Promotion2(
                        id = null,
                        name = "Promoci贸n 2",
                        type = null
                    )
                )
            }else{null},
            isOpenStore = true
        )
    }
}
