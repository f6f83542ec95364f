/*
 * Builds two Jetpack Compose order-history cards: one summarizes a placed order (store logo and
 * name, status with a colored dot, creation date, product count and total), the other shows one
 * delivery of an order with a thumbnail per basket item. Each card sends a tap anywhere on its
 * surface to onClickArrow and a tap on its bottom text link to onReturnShopping. Each card keeps
 * its own remembered MutableInteractionSource per clickable, so the two tap targets do not share
 * press state. All fixed text comes from decryptSafe keys or string resources. The helpers at the
 * end format the product count and order date, map delivery status values to labels, and decide
 * whether a basket item has a usable image URL.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault.decryptSafe

import java.text.SimpleDateFormat

import com.TotalPlay.totalplay.R.drawable as DrawableIds
import com.TotalPlay.totalplay.R.string as StringRes2
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketLineItem
import mx.dranetro.model.order.dto.OrderSummary
import mx.synorio.display.DeliveryStatus
import mx.synorio.display.normalizePrice
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.talrolor.store.mobile.ui.typography.DarkSecondary
import mx.talrolor.store.mobile.ui.typography.greenTraficLight
import mx.talrolor.store.mobile.ui.typography.HighLight04
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_14_C
import mx.talrolor.ui.typography.SemiBold_14_L
import mx.talrolor.ui.typography.SemiBold_16_L
import mx.talrolor.store.mobile.ui.typography.yellowTraficLight

import coil.compose.rememberAsyncImagePainter

@Composable
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun OrderPreview() {
}
/**
 * Needs API 26 or higher because it calls formatOrderDate, which carries the same requirement;
 * callers on older devices must not reach this composable.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun OrderDeliveryCard(
    orderDelivery: OrderSummary,
    onClickArrow: () -> Unit,
    onReturnShopping: () -> Unit
) {
    // Both sources survive recomposition through remember. interactionSource belongs to the bottom
    // link and interactionSourceArrow to the whole card, and neither is shared with the other.
    val interactionSource  = remember { MutableInteractionSource() }
    val interactionSourceArrow  = remember { MutableInteractionSource() }

    val context = LocalContext.current
    val modifier = Modifier.background(restrictedModalReturnBtn)
    // Keyed on onClickArrow, so the wrapper lambda keeps the same instance while the caller passes
    // the same callback. clickable then sees an equal onClick between recompositions, and a new
    // callback from the caller produces a new wrapper.
    val memoizedOnClickArrow = remember(onClickArrow){
        {
            onClickArrow()
        }
    }

    // With indication null the card shows no ripple. The card's clickable covers every child that
    // does not handle taps itself, including the logo, the texts and the arrow icon, so all of
    // them trigger onClickArrow.
    Card(
        modifier = modifier.clickable(
            interactionSource = interactionSourceArrow,
            indication = null, // Para que no cambie el color.
            onClick = memoizedOnClickArrow,
        ),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp,

        ){
        Column(
            modifier = Modifier
                .background(restrictedModalReturnBtn)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ){
                // Takes a fifth of the width the Row offers, and the sibling Row below then gets
                // the rest. On a 400dp card this column is 80dp and the sibling Row is 320dp.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(.2F)
                        .fillMaxHeight(.8F)
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {

                    // storeDetails is nullable, so imageUrl may be null. No placeholder or error
                    // painter is passed to coil, so nothing is drawn inside the circle until an
                    // image loads.
                    val imageUrl = orderDelivery.storeDetails?.logo

                    Image(
                        painter = rememberAsyncImagePainter(imageUrl),
                        contentDescription = decryptSafe("124367"),

                        modifier = Modifier
                            .clip(CircleShape)
                            .size(48.dp)

                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(1F),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top

                ){
                    // Takes 80% of what the logo column leaves, and the arrow Box fills the
                    // remainder. Continuing the 400dp example: the text column is 256dp and the
                    // arrow Box gets 64dp.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(0.8F),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        titleText(
                            textTitle = orderDelivery.storeDetails?.name,
                            style = SemiBold_16_L.copy(
                                color = NigthNormal,
                                textAlign = TextAlign.Start
                            ),
                        )

                        // The status is turned into a string so it can be matched against the four
                        // decryptSafe keys. Any value that matches none of them, including an
                        // unexpected one from the backend, gets colorplaceholderBar. The same
                        // string is shown as the label below, so the dot and the text always
                        // describe the same value.
                        val statusString = orderDelivery.status.toString()

                        // Color of the status dot and label
                        val statusColor = when (statusString) {
                            decryptSafe("124368") -> HighLight04
                            decryptSafe("124369") -> greenTraficLight
                            decryptSafe("124370") -> DarkSecondary
                            decryptSafe("124371") -> yellowTraficLight
                            else -> colorplaceholderBar
                        }
                        
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            // This empty Row is the status dot. A 100dp corner radius is more than
                            // half of its 8dp size, so the rounded shape draws as a full circle.
                            // The padding comes after size and background, so it does not change
                            // what is drawn.
                            Row(
                                Modifier
                                    .size(8.dp)
                                    .background(statusColor, shape = RoundedCornerShape(100.dp)) // Color y forma del círculo
                                    .padding(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {}

                            Spacer(modifier = Modifier.width(4.dp))

                            titleText(
                                textTitle = orderDelivery.status.toString(),
                                style = SemiBold_14_L.copy(
                                    color = statusColor,
                                    textAlign = TextAlign.Start
                                ),
                            )
                        }

                        // formatOrderDate catches every exception, so an orderCreated value that
                        // does not match the input pattern shows the fallback text instead of
                        // crashing the card.
                        titleText(
                            textTitle = formatOrderDate(orderDelivery.orderCreated.toString()),
                            style = Medium_14_L.copy(
                                color = NigthNormal,
                                textAlign = TextAlign.Start
                            ),
                        )

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ){
                            // formatProductsCount runs only when productsCount is non-null;
                            // otherwise null is passed as the text.
                            titleText(
                                textTitle = orderDelivery.productsCount?.let { formatProductsCount(it) },
                                style = Medium_14_L.copy(
                                    color = NigthNormal,
                                    textAlign = TextAlign.Start
                                ),
                            )

                            // The leading space separates the total from the count in the same
                            // Row. A null orderTotal is replaced by a decryptSafe default before
                            // normalizePrice formats it.
                            titleText(
                                textTitle = " ${normalizePrice(orderDelivery.orderTotal ?: decryptSafe("124372"))}",
                                style = Medium_14_L.copy(
                                    color = NigthNormal,
                                    textAlign = TextAlign.Start
                                ),
                            )
                        }

                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.8F),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The down arrow is rotated 270 degrees clockwise so it points right. It
                        // has no clickable of its own, so a tap on it reaches the card's
                        // onClickArrow.
                        Icon(
                            painter = painterResource(DrawableIds.ic_arrow_down),
                            contentDescription = decryptSafe("124373"),
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(vertical = 16.dp)
                                .padding(end = 16.dp)
                                .rotate(270F)
                                .size(24.dp),
                            tint = NigthNormal
                        )
                    }
                }
            }

            // The clickable here spans the full width of the strip, so a tap anywhere along the
            // bottom row goes to onReturnShopping rather than onClickArrow, because the inner
            // clickable takes the tap first.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null, // Para que no cambie el color.
                        onClick = {onReturnShopping()},
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                titleText(
                    textTitle = decryptSafe("124374"),
                    modifierProp = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp),
                    style = SemiBold_14_C.copy(
                        color = btnBannerBuy,
                        textAlign = TextAlign.End
                    ),
                )
            }
        }
    }
}

/**
 * Has no API requirement because it never calls formatOrderDate; estimatedDeliveryDate is shown
 * exactly as the caller passes it.
 */
@Composable
fun DeliveryProgressCard(
    deliveryNumber: Int,
    deliveryTotal:Int,
    estimatedDeliveryDate: String,
    deliveryOrderId: String,
    arrayImagesOrder: ArrayList<BasketLineItem>,
    onClickArrow: () -> Unit,
    onReturnShopping: () -> Unit,
){
    val interactionSource  = remember { MutableInteractionSource() }
    val interactionSourceArrow  = remember { MutableInteractionSource() }

    val modifier = Modifier.background(restrictedModalReturnBtn)
    val memoizedOnClickArrow = remember(onClickArrow){
        {
            onClickArrow()
        }
    }

    Card(
        modifier = modifier.clickable(
            interactionSource = interactionSourceArrow,
            indication = null, // Para que no cambie el color.
            onClick = memoizedOnClickArrow,
        ),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp,

        ){
        Column(
            modifier = Modifier
                .background(restrictedModalReturnBtn)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ){
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1F),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top

                ){
                    // Takes 90% of the row, with its text starting 12dp in. On a 400dp card this
                    // column is 360dp, leaving 40dp for the arrow Box, which is exactly the 24dp
                    // icon plus its 16dp end padding.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(.9F)
                            .padding(start = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The header joins two decryptSafe pieces around the two numbers. For
                        // deliveryNumber 2 and deliveryTotal 3, the text is the first piece, then
                        // 2, then the second piece, then 3.
                        titleText(
                            textTitle = "${decryptSafe("124395")}${deliveryNumber}${decryptSafe("124396")}${deliveryTotal}",
                            style = SemiBold_16_L.copy(
                                color = NigthNormal,
                                textAlign = TextAlign.Start
                            ),
                        )

                        titleText(
                            textTitle = "${decryptSafe("124397")}",
                            style = SemiBold_14_L.copy(
                                color = NigthNormal,
                                textAlign = TextAlign.Start
                            ),
                        )

                        titleText(
                            textTitle = estimatedDeliveryDate,
                            style = Medium_14_L.copy(
                                color = NigthNormal,
                                textAlign = TextAlign.Start
                            ),
                        )

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ){
                            titleText(
                                textTitle = "${stringResource(StringRes2.order_id)} $deliveryOrderId",
                                style = Medium_14_L.copy(
                                    color = NigthNormal,
                                    textAlign = TextAlign.Start
                                ),
                            )
                        }

                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.8F),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Icon(
                            painter = painterResource(DrawableIds.ic_arrow_down),
                            contentDescription = decryptSafe("124398"),
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(vertical = 16.dp)
                                .padding(end = 16.dp)
                                .rotate(270F)
                                .size(24.dp),
                            tint = NigthNormal
                        )
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Adds one thumbnail and one 8dp spacer per item. The index is ignored, and the
                // Row has no scroll modifier, so every item is laid out on one line however many
                // there are.
                arrayImagesOrder.forEachIndexed { _, item ->
                    val painter = if (!item.getProductImage()) {
                        painterResource(DrawableIds.ic_bolsa)
                    } else {
                        val url = item.cProductImage?.get(0)?.url
                        rememberAsyncImagePainter(url)
                    }

                    Image(
                        painter = painter,
                        contentDescription = decryptSafe("124399"),
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .size(48.dp),
                        contentScale = ContentScale.Crop
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
            // Unlike OrderDeliveryCard, the clickable sits on the text itself. Only taps on the
            // label go to onReturnShopping, and taps elsewhere in this strip fall through to the
            // card's onClickArrow.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp),

                contentAlignment = Alignment.TopStart
            ) {
                titleText(
                    textTitle = "${decryptSafe("124400")}",
                    modifierProp = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null, // Para que no cambie el color.
                            onClick = {onReturnShopping ()},
                        ),
                    style = SemiBold_14_C.copy(
                        color = btnBannerBuy,
                        textAlign = TextAlign.End
                    ),
                )
            }

        }
    }
}

/**
 * Only counts above 1 take the first suffix. A count of 2 becomes "2" followed by
 * decryptSafe("124426"), while 1, 0 and negative counts take the suffix from
 * decryptSafe("124427").
 */
fun formatProductsCount(count: Int): String {
    return if (count > 1) {
        "$count${decryptSafe("124426")}"
    } else {
        "$count${decryptSafe("124427")}"
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun formatOrderDate(dateString: String): String {
    // Both patterns are read through decryptSafe, and new formatters are built on every call with
    // the default locale. Any exception, such as an invalid pattern or a ParseException from input
    // that does not match, returns the decryptSafe fallback instead.
    return try {
        val inputFormat = SimpleDateFormat(decryptSafe("124420"))
        val outputFormat = SimpleDateFormat(decryptSafe("124421"))
        // parse reads from the start of dateString and may stop before its end, so text left over
        // after a valid date does not cause a failure.
        val date = inputFormat.parse(dateString)
        outputFormat.format(date)
    } catch (e: Exception) {
        decryptSafe("124423")
    }
}

/**
 * Maps each of the four DeliveryStatus values to its decryptSafe label. Any other string is
 * returned unchanged, so unknown statuses show their raw value.
 */
fun translateStatus(status: String): String {
    return when (status) {
        DeliveryStatus.EN_PROCESO.value -> decryptSafe("124429")
        DeliveryStatus.ENTREGADOS.value -> decryptSafe("124430")
        DeliveryStatus.CANCELADOS.value -> decryptSafe("124431")
        DeliveryStatus.DEVUELTOS.value -> decryptSafe("124432")
        else -> status
    }
}

// True when the first image has a URL and it differs from the excluded value
private fun BasketLineItem.getProductImage(): Boolean {
    // isNullOrEmpty runs before images[0] is read, so an empty list never throws. The first
    // element is read with safe calls, so a null first entry counts as having no image.
    return cProductImage.let { images ->
        !images.isNullOrEmpty() &&
                images[0]?.url != null &&
                images[0]?.url != decryptSafe("124424")
    }
}
