/*
 * Builds a product card in Jetpack Compose and turns JSON color lists into small overlapping color
 * circles. productCard puts the product image in the left 30% of the card and the name, swatches,
 * promotion chips, prices and a round action button in the remaining width. The values it receives
 * decide which of these parts appear. When hasVariants is true, the card uses colorSwatches if
 * colorListProductSimilar has entries, and otherwise listColorSwatches, which parses colorList as
 * JSON. The three swatch composables draw the same layout: up to four circles, followed by a "+n"
 * count for any extra colors. parseProducts and parseStringList parse JSON arrays with Gson and
 * return an empty list whenever parsing throws.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import coil.compose.rememberAsyncImagePainter
import com.google.gson.Gson
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.strikethroughTitleText
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ColorInfo
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Promotion2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ValueRange
import app.theme.AppTheme.AppTheme
import mx.talrolor.store.mobile.ui.typography.Blue
import mx.talrolor.ui.typography.Bold_16_L
import mx.talrolor.ui.typography.Bold_18_L
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.store.mobile.ui.typography.LightBg1
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.store.mobile.ui.typography.primarylight
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_12_L
import mx.talrolor.ui.typography.SemiBold_14_L
import mx.synorio.display.normalizePrice
import mx.synorio.display.toColor

/**
 * Gson reads the whole JSON array as Array<ColorInfo>, which toList turns into a List. Any
 * exception is printed and produces an empty list, so a caller cannot tell malformed input from an
 * empty array. This includes the exception toList raises when Gson returns null, for example for
 * blank input.
 */
fun parseProducts(json: String): List<ColorInfo> {
    return try {
        Gson().fromJson(json, Array<ColorInfo>::class.java).toList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

/**
 * The price strings are shown only after normalizePrice, so any value passed in may be raw. months
 * decides the layout: above zero adds an installment block built from months and paymentstoMonths,
 * while zero or less shows just the action button. rangePrice takes precedence over newPrice only
 * when both of its bounds carry a formatted sale price. callToAction runs when the card is tapped
 * and is also handed to the button content along with addToCartShop, isOpen and hasVariants. color
 * fills the details area behind the image and the text.
 */
@Composable
fun productCard(
    productImage:String,
    nameofOProduct:String,
    previousPrice:String,months: Int = 0, promotion: List<Promotion2>?,
    newPrice:String,rangePrice: ValueRange?,discount:String,
    paymentstoMonths:String,color:Color=LightBg1,
    callToAction:()->Unit,
    addToCartShop:()->Unit,
    hasVariants:Boolean,
    colorList:String=StringDecoder.getString("124802"),colorListProductSimilar:ArrayList<String>,isOpen:Boolean){

    // Remembered across recompositions, so the promotion chip row keeps its horizontal offset
    // while the card redraws.
    val scrollState = rememberScrollState()
    // Saved across recreation, so a failed load keeps showing the placeholder. It is keyed to
    // productImage, so a different image starts again from false.
    var stateError by rememberSaveable(productImage) { mutableStateOf(false) }
    // Precondition: the composition must be hosted by an Activity context, because this cast
    // throws ClassCastException for any other kind of Context. The activity is only passed on to
    // the button content.
    val activity = LocalContext.current as Activity

    Column (modifier = Modifier
        .padding(top = 8.dp, bottom = 8.dp)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Taps anywhere on the elevated card surface call callToAction. fillMaxHeight lets the
        // surface take the full height its parent offers.
        Surface(modifier= Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clickable { callToAction() },
            shape = RoundedCornerShape(8.dp),
            elevation = 4.dp){
            Column	(
                modifier=Modifier.background(color),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The outer row lays out two children in order. The image column takes a fraction
                // of the width first, and the details column then fills whatever width is left.
                Row (
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // fillMaxWidth(0.3f) reserves 30% of the row's width for the image. For
                    // example, on a 360dp wide card this gives 108dp, of which 10dp of padding on
                    // each side leaves 88dp. The 96dp image below is laid out inside that space.
                    Row (
                        modifier = Modifier
                            .fillMaxWidth(0.3f)
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,

                        ) {
                        Column  (
                            modifier	=Modifier
                                .fillMaxHeight()
                                .background(restrictedModalReturnBtn),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Column (
                                modifier= Modifier
                                    .fillMaxSize()
                                    .background(
                                        restrictedModalReturnBtn,
                                        RoundedCornerShape(8.dp)
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // Coil loads productImage asynchronously. If the load fails,
                                // onError sets stateError, which triggers a recomposition that
                                // swaps in the bundled drawable.
                                val painter = rememberAsyncImagePainter(
                                    model = productImage,
                                    onError = { stateError = true },
                                )
                                // if image load (fail) show default image
                                val finalPainter =
                                    if (stateError) painterResource(id = R.drawable.ic_bolsa) else painter

                                // The image has a fixed size of 96dp, and ContentScale.Crop fills
                                // that square by cropping the image rather than letterboxing it.
                                Image(
                                    painter =finalPainter,
                                    contentDescription = StringDecoder.getString("124745"),
                                    modifier = Modifier.size(96.dp),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }

                    }

                    Row	(
                        modifier=Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Column (
                            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The product name is limited to one line, so long names are cut off
                            // rather than pushing the price section down.
                            titleText			(
                                style=SemiBold_14_L.copy(color=dayDArker),
                                maxLines=1,
                                softWrap=1,
                                text = nameofOProduct
                            )

                            // Swatches appear only for products with variants. A non-empty
                            // similar-product list takes priority over the JSON string in
                            // colorList.
                            if (hasVariants) {
                                if (colorListProductSimilar.isEmpty()) {
                                    listColorSwatches(colorList)
                                } else {
                                    colorSwatches(colorListProductSimilar)
                                }
                            }
                            // Each promotion chip is a tinted rounded label followed by a 2dp gap.
                            // Promotions with a null or empty name are skipped without leaving a
                            // gap. For example, names "A", null and "B" produce two chips. The row
                            // scrolls horizontally with scrollState when the chips are wider than
                            // the column.
                            if (!promotion.isNullOrEmpty()) {
                                Column	(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    Row(
                                        modifier = Modifier.horizontalScroll(scrollState),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        promotion.forEach { promo ->
                                            if (!promo.name.isNullOrEmpty()) {
                                                titleText(
                                                    modifier = Modifier
                                                        .background(
                                                            primarylight,
                                                            RoundedCornerShape(4.dp)
                                                        )
                                                        .padding(6.dp),
                                                    text = promo.name,
                                                    style = SemiBold_12_L.copy(
                                                        Blue
                                                    )
                                                )
                                                Spacer(modifier = Modifier.width(2.dp))
                                            }
                                        }
                                    }
                                }
                            }
                            // The struck-through former price appears only for single-price
                            // products, meaning no rangePrice, and only when previousPrice is not
                            // empty. A product with a range never shows it, even when
                            // previousPrice is set.
                            if (rangePrice == null && previousPrice.isNotEmpty()) {
                                Row			(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(22.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // A fixed 18dp height inside the 22dp row keeps the
                                    // struck-through price the same height regardless of font
                                    // metrics.
                                    strikethroughTitleText(
                                        modifier = Modifier.height(18.dp),
                                        text = normalizePrice(previousPrice),
                                        maxLines = 1,
                                        softWrap = 1,
                                        style = Medium_14_L.copy(
                                            Color(
                                                0xFF778DB6
                                            )
                                        )
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                }
                            }
                            Column	(
                                modifier = Modifier
                                    .padding(top = 1.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                if (rangePrice?.min?.c_salePrice?.formatted != null && rangePrice.max?.c_salePrice?.formatted != null) {
                                    // Shown only when both rangePrice.min and rangePrice.max carry
                                    // a formatted sale price. The text is min, then a decoded
                                    // separator, then max.
                                    titleText(text = normalizePrice(rangePrice.min?.c_salePrice?.formatted!!) +
                                            StringDecoder.getString("124746") + normalizePrice(rangePrice.max?.c_salePrice?.formatted!!),
                                        maxLines = 1,
                                        softWrap = 1,
                                        style = Bold_18_L.copy(Color(0xFF4A566D)),

                                        )
                                } else {
                                    // This fallback covers every case in which the range text
                                    // above is not shown. That happens when rangePrice is null or
                                    // when either bound lacks a formatted sale price. For example,
                                    // a range with only min filled in still shows newPrice.
                                    titleText(
                                        text = normalizePrice(newPrice),
                                        style = Bold_18_L.copy(color = dayDArker),
                                        maxLines = 1,
                                        softWrap = 1,
                                    )
                                }

                                // With months above zero, the left column stacks three lines: a
                                // decoded prefix, the month count and a decoded suffix as one
                                // line, then the normalized per-month amount, then a further
                                // decoded line. The right column holds the circular button. The
                                // else branch below shows only the button.
                                if (months > 0) {
                                    Row(
                                        modifier = Modifier.padding(bottom = 10.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        Column(
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start,
                                        ) {

                                            Column(
                                                modifier = Modifier.padding(top = 2.dp),
                                                verticalArrangement = Arrangement.Top,
                                                horizontalAlignment = Alignment.Start,
                                            ) {
                                                // months is an Int, so string concatenation writes
                                                // it as plain digits. For example, 12 is placed
                                                // between the two decoded pieces as "12".
                                                titleText(
                                                    text = StringDecoder.getString("124747") + months + StringDecoder.getString("124748"),
                                                    style = SemiBold_14_L.copy(color = dayDArker),
                                                    maxLines = 1,
                                                    softWrap = 1
                                                )
                                                titleText(
                                                    text = normalizePrice(paymentstoMonths),
                                                    style = Bold_16_L.copy(color = dayDArker),
                                                    maxLines = 1,
                                                    softWrap = 1,
                                                )
                                            }
                                            titleText(
                                                text = StringDecoder.getString("124749"),
                                                style = SemiBold_12_L.copy(color = dayDArker),
                                                maxLines = 1,
                                                softWrap = 1
                                            )
                                        }

                                        Column(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .fillMaxHeight(),
                                            verticalArrangement = Arrangement.Bottom,
                                            horizontalAlignment = Alignment.End
                                        ) {
                                            // A corner radius of 50dp on a 32dp square is more
                                            // than half its side, so the surface is drawn as a
                                            // full circle. The 30dp top padding pushes the button
                                            // down toward the bottom of its column.
                                            Surface(
                                                modifier = Modifier
                                                    .padding(top = 30.dp)
                                                    .height(32.dp)
                                                    .width(32.dp),
                                                shape = RoundedCornerShape(50.dp),
                                                elevation = 4.dp
                                            ) {
                                                // Both branches pass the same callbacks, flags and
                                                // activity. The installment layout uses
                                                // CircleIconButtonContent, while the plain layout
                                                // uses ToggleIconBoxContent.
                                                CircleIconButtonContent(hasVariants = hasVariants, callToAction = callToAction, isOpen = isOpen, addToCartShop = addToCartShop,
                                                    activity = activity)


                                            }
                                        }
                                    }
                                } else {
                                    Row(
                                        modifier = Modifier.padding(bottom = 10.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        Column(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .fillMaxHeight(),
                                            verticalArrangement = Arrangement.Bottom,
                                            horizontalAlignment = Alignment.End
                                        ) {
                                            Surface(
                                                modifier = Modifier
                                                    .padding(top = 30.dp)
                                                    .height(32.dp)
                                                    .width(32.dp),
                                                shape = RoundedCornerShape(50.dp),
                                                elevation = 4.dp
                                            ) {

                                                ToggleIconBoxContent(hasVariants = hasVariants,callToAction=callToAction, isOpen = isOpen, addToCartShop = addToCartShop,
                                                    activity = activity)
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
/**
 * The JSON string is normalized before it is parsed. If it contains one decoded token, every
 * occurrence of a second decoded token is replaced with a third, and then parseStringList reads
 * the result. Input that fails to parse gives an empty list, and in that case the composable draws
 * nothing.
 */
@Composable
fun jsonColorSwatches(jsonColor: String) {

    var colorJson = jsonColor
    if (jsonColor.contains(StringDecoder.getString("124785")) == true) {
        // The parsing below uses the string produced by replace.
        colorJson = jsonColor.replace(StringDecoder.getString("124786"), StringDecoder.getString("124787"))
    }
    val list = parseStringList(colorJson)

    if (list.isNotEmpty()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // At most four circles are drawn inside the Box, each pushed right by i * 8dp.
                // Because every circle is 18dp wide, neighbours overlap by 10dp, and the later
                // ones are drawn on top. For example, six colors place circles at 0, 8, 16 and
                // 24dp.
                for (i in 0 until minOf(list.size, 4)) {
                    Surface(
                        modifier = Modifier
                            .padding(start = (i * 8).dp) // Desplaza cada círculo
                            .border(1.dp, LightBg0, CircleShape)
                            .size(18.dp),
                        shape = RoundedCornerShape(100.dp),
                    ) {
                        Row(
                            modifier = Modifier
                                .background(color = list[i].toColor()) // Usa el color del producto
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Puedes agregar aquí contenido adicional si es necesario
                        }
                    }
                }
            }
            // The count label shows how many colors were not drawn. For example, six colors
            // display "+2" after the four circles.
            if (list.size > 4) {
                titleText(
                    modifier = Modifier.padding(start = 5.dp),
                    text = "+" + (list.size - 4),
                    style = Medium_14_L.copy(color = dayDArker),
                    maxLines = 1,
                    softWrap = 1
                )
            }
        }
    }
}
/**
 * The same circle layout is drawn from a JSON string. Gson reads it into an untyped ArrayList, so
 * string elements come back as strings. A JSON null, or an empty array, leaves nothing to draw
 * because of the isNullOrEmpty check. This parse has no try block, unlike parseStringList, so an
 * exception Gson throws on malformed input propagates out of the composable.
 */
@Composable
fun listColorSwatches(listColor: String) {

    // This local value shadows the String parameter of the same name. From here on, listColor
    // refers to the parsed list.
    val listColor: List<String>? = Gson().fromJson(listColor, ArrayList<String>()::class.java)


    if (!listColor.isNullOrEmpty()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // This uses the same four-circle limit and 8dp step as the other swatch
                // composables. Each entry is turned into a Color by toColor before it is painted.
                for (i in 0 until minOf(listColor.size, 4)) {
                    Surface(
                        modifier = Modifier
                            .padding(start = (i * 8).dp) // Desplaza cada círculo
                            .border(1.dp, LightBg0, CircleShape)
                            .size(18.dp),
                        shape = RoundedCornerShape(100.dp),
                    ) {
                        Row(
                            modifier = Modifier
                                .background(color = listColor[i].toColor()) // Usa el color del producto
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Puedes agregar aquí contenido adicional si es necesario
                        }
                    }
                }
            }
            // Colors beyond the first four are summarized as "+n". For example, five colors
            // display "+1".
            if (listColor.size > 4) {
                titleText(
                    modifier = Modifier.padding(start = 5.dp),
                    text = "+" + (listColor.size - 4),
                    style = Medium_14_L.copy(color = dayDArker),
                    maxLines = 1,
                    softWrap = 1
                )
            }
        }
    }
}
/**
 * This variant takes a list of color strings that is already built, so there is no parsing step.
 * An empty list renders nothing. Otherwise the output matches the other swatch composables.
 */
@Composable
fun colorSwatches(listColor: ArrayList<String>) {
    if (listColor.isNotEmpty()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The first four colors are drawn as overlapping 18dp circles spaced 8dp apart.
                // Each string is converted with toColor.
                for (i in 0 until minOf(listColor.size, 4)) {
                    Surface(
                        modifier = Modifier
                            .padding(start = (i * 8).dp) // Desplaza cada círculo
                            .border(1.dp, LightBg0, CircleShape)
                            .size(18.dp),
                        shape = RoundedCornerShape(100.dp),
                    ) {
                        Row(
                            modifier = Modifier
                                .background(color = listColor[i].toColor()) // Usa el color del producto
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Puedes agregar aquí contenido adicional si es necesario
                        }
                    }
                }
            }
            // This label reports the colors beyond the four drawn circles. For example, seven
            // colors give "+3".
            if (listColor.size > 4) {
                titleText(
                    modifier = Modifier.padding(start = 5.dp),
                    text = "+" + (listColor.size - 4),
                    style = Medium_14_L.copy(color = dayDArker),
                    maxLines = 1,
                    softWrap = 1
                )
            }
        }
    }
}

/**
 * The preview wraps an empty AppTheme block, so it renders the theme alone and no product card.
 */
@Composable
@Preview
fun productCardPreview(){
    AppTheme{
    }
}
/**
 * This works like parseProducts but for an array of strings. Any exception, including a null
 * result from Gson reaching toList, is printed and turned into an empty list.
 */
fun parseStringList(json: String): List<String> {
    return try {
        Gson().fromJson(json, Array<String>::class.java).toList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
