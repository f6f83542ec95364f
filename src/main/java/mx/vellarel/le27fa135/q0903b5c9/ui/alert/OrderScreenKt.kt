/*
 * Builds the Compose pieces of an order-detail screen: a swipeable row for each order line item, a
 * price summary, a contact button and a fixed product card. ProductSwipeItem puts a ProductRow
 * inside SwipeToDismissRow with a delete icon behind it. Clicking that icon reports the
 * cancellation and animates the row back into place. OrderDetailsSection stacks a divider,
 * OrderPriceSummary and WhatsappButton for one Order2. Labels and several values come from
 * StringVault.decryptSafe keys. Prices pass through normalizePrice or formatPrice, and "$0" is
 * shown whenever the formatted result equals the not-available string.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import kotlinx.coroutines.launch

import com.TotalPlay.totalplay.R.drawable as DrawableIds
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.OrderLineItem
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ProductRow
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.DismissDirection2
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.SwipeToDismissRow
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.SwipeVectorIcon
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.synorio.display.formatPrice
import mx.synorio.display.normalizePrice

import coil.compose.rememberAsyncImagePainter

/**
 * Picks the image for a line item by passing a StringVault value to firstImageUrl as the fallback.
 */
fun getProductImageUrl(product: OrderLineItem): String =
    product.firstImageUrl(StringVault.decryptSafe("126802"))

// Falls back to the default URL when the first product image has no URL
private fun OrderLineItem.firstImageUrl(defaultUrl: String): String =
    product_image?.firstOrNull()?.url?.takeIf { it != defaultUrl } ?: defaultUrl


/**
 * One swipeable line-item row. The SwipeableState starts at allItems and is remembered without a
 * key, so a later change to allItems does not reset it. Swiping end-to-start reveals the delete
 * icon. product_name, total_price_with_discount, quantity and is_cancelled must be non-null,
 * because the row reads them with !! and would throw otherwise.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductSwipeItem(
    products: OrderLineItem,
    onCancelledProduct: () -> Unit,
    onSwipeStateChanged: (SwipeableState<Int>) -> Unit,
    allItems : Int
) {
    // Scope tied to this composition. It runs the suspending animateTo from the non-suspending
    // click handler.
    val coroutineScope = rememberCoroutineScope()
    val swipeState = remember { SwipeableState(allItems) }
    SwipeToDismissRow(
        modifier = Modifier.fillMaxWidth(),
        swipeState = swipeState,
        direction = DismissDirection2.EndToStart,
        height = 60.dp,
        background = { _, _ ->
            val delete = ImageVector.vectorResource(DrawableIds.ic_delete_pot)

            SwipeVectorIcon(
                imageVector = delete,
                contentDescription = StringVault.decryptSafe("126709"),
                colorTint = AppColors.colorBackground,
                colorIcon = AppColors.highLight04,
                sizeIcon = 20.dp,
                iconAlpha = 1f,
                onClick = {
                    onCancelledProduct()
                    coroutineScope.launch {
                        // Runs after the cancel callback and moves the row back to the allItems
                        // anchor, so the content slides back over the icon.
                        swipeState.animateTo(allItems)
                    }
                })
        },
        dismissContent = { _, _, _ ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp),
                contentAlignment = (Alignment.Center)
            ) {
                // Keyed on targetValue, so it runs on first composition and again each time the
                // swipe target changes. It hands the caller the whole state rather than only its
                // value.
                LaunchedEffect(swipeState.targetValue) {
                    onSwipeStateChanged(swipeState)
                }
                // promotion is true only when the two totals differ. For example, 100.0 without
                // discount and 80.0 with discount gives true, and equal totals give false.
                ProductRow(
                    imgeProdcut = getProductImageUrl(products),
                    nameproduct = products.product_name!!,
                    oldePrice = products.total_price_without_discount,
                    newPrice = products.total_price_with_discount!!,
                    promotion = products.total_price_without_discount != products.total_price_with_discount,
                    quantityOfProducts = products.quantity!!,
                    isCansel = products.is_cancelled!!
                )
            }
        }
    )
}

/**
 * Lays out the order footer from top to bottom: a 16 dp gap, a full-width light-gray divider,
 * another 16 dp gap, the price summary, then the contact button, whose click goes to
 * onClickWhatsapp.
 */
@Composable
fun OrderDetailsSection(
    onClickWhatsapp: () -> Unit,
    order: Order2) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = (Arrangement.Top),
        horizontalAlignment = (Alignment.Start),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Divider(
                color = Color.LightGray,
                thickness = 1.dp,
                startIndent = 0.dp
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        OrderPriceSummary(orderData = order)
        WhatsappButton(onClickWhatsapp = onClickWhatsapp)

    }
}

/**
 * Shows subtotal, shipping, service charge, optional savings and total for one order. Each amount
 * falls back to "$0" when it is null or when its formatted form equals M_NA, so the not-available
 * string is never printed as a price.
 */
@Composable
fun OrderPriceSummary(orderData: Order2) {

    // The formatting helpers' output is compared against this value to detect an unusable amount.
    // It is also passed to normalizePrice in place of null inputs.
    val M_NA = StringVault.decryptSafe("126792")
    // Left-aligned styles are for labels and right-aligned copies are for amounts. All of them use
    // nigthNormal except the savings pair, which uses cartlabel.
    val bold14_L = AppTextStyles.bold_14_L.copy(
        color = AppColors.nigthNormal,
        textAlign = TextAlign.Start,
    )

    val bold14_R = AppTextStyles.bold_14_R.copy(
        color = AppColors.nigthNormal,
        textAlign = TextAlign.End
    )

    val medium14_L = AppTextStyles.medium_14_L.copy(
        color = AppColors.nigthNormal,
        textAlign = TextAlign.Start,
    )
    val medium14_R = AppTextStyles.medium_14_R.copy(
        color = AppColors.nigthNormal,
        textAlign = TextAlign.End,
    )

    val semiBold14_L = AppTextStyles.semiBold_14_L.copy(
        color = AppColors.cartlabel,
        textAlign = TextAlign.Start,
    )

    val semiBold14_R = AppTextStyles.semiBold_14_L.copy(
        color = AppColors.cartlabel,
        textAlign = TextAlign.End
    )


    // Price Summary
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        titleText(
            modifier = Modifier.fillMaxWidth(1f),
            textStyle = bold14_L,
            text = StringVault.decryptSafe("126791")
        )

        // The label takes half the row width. The amount, measured next, fills the width that is
        // left and is right-aligned.
        Row (
            modifier = Modifier.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            titleText(
                modifier = Modifier.fillMaxWidth(0.5F),
                textStyle = medium14_L,
                text = "Subtotal"
            )
            // A null productSubTotal gives "$0". A value whose normalizePrice result equals M_NA
            // also gives "$0". Any other value shows the normalized text.
            titleText(
                modifier = Modifier.fillMaxWidth(1f),
                textStyle = medium14_R,
                text = orderData.productSubTotal?.let { price ->
                    if (normalizePrice(price) != M_NA) normalizePrice(price) else "$0"
                } ?: "$0"
            )
        }
        Row (
            modifier = Modifier.padding(vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            titleText(
                modifier = Modifier.fillMaxWidth(0.5F),
                textStyle = medium14_L,
                text = "Costo de envío"
            )
            // Only the first shipment is read. With no shipments, the row shows the label without
            // any amount.
            if (!orderData.shipments.isNullOrEmpty() && orderData.shipments.size > 0) {
                // A null shippingTotal becomes 0.0. It then goes through formatPrice, unlike the
                // other amounts, which use normalizePrice.
                val shippingPrice = orderData.shipments[0]?.shippingTotal?: 0.0
                titleText(
                    modifier = Modifier.fillMaxWidth(1f),
                    textStyle = medium14_R,
                    text = shippingPrice.let { if (formatPrice(it) == M_NA) "$0" else formatPrice(it) }
                )
            }
        }
        Row (
            modifier = Modifier.padding(vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            titleText(
                modifier = Modifier.fillMaxWidth(0.5F),
                textStyle = medium14_L,
                text = "Costo de servicio"
            )
            if (!orderData.shipments.isNullOrEmpty() && orderData.shipments.size > 0) {
                // A null service charge is replaced by M_NA before normalizing, and a result equal
                // to M_NA is shown as "$0".
                val cServiceCharge = orderData.shipments[0].cServiceCharge
                titleText(
                    modifier = Modifier.fillMaxWidth(1f),
                    textStyle = medium14_R,
                    text = cServiceCharge.let { if (normalizePrice(it ?: M_NA) == M_NA) "$0" else normalizePrice(it?: M_NA) }
                )
            }
        }
        val cSavingsTotal = orderData.cSavingsTotal

        // The savings text is kept only if it contains the vault marker, and then its first
        // character is dropped; for example, a five-character string becomes its last four
        // characters. When there is no match or the value is null, the result is M_NA.
        val totalSavingsPrice: String? =
            cSavingsTotal?.takeIf {
                it.contains(StringVault.decryptSafe("126793"))
            }?.substring(1) ?: M_NA

        // The savings row is laid out only for a non-blank value that differs from two more vault
        // strings. Otherwise no row is added, and the total moves up.
        if (  totalSavingsPrice?.isNotBlank() == true && totalSavingsPrice != StringVault.decryptSafe("126795") && totalSavingsPrice != StringVault.decryptSafe("126796") ) {
            Row (
                modifier = Modifier.padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                titleText(
                    modifier = Modifier.fillMaxWidth(0.5F),
                    textStyle = semiBold14_L,
                    text = "Ahorraste"
                )
                titleText(
                    modifier = Modifier.fillMaxWidth(1f),
                    textStyle = semiBold14_R,
                    text = normalizePrice(totalSavingsPrice)
                )
            }
        }
        Row (
            modifier = Modifier.padding(vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            titleText(
                modifier = Modifier.fillMaxWidth(0.5F),
                textStyle = bold14_L,
                text = StringVault.decryptSafe("126797")
            )
            // The total follows the same rule as the service charge: null becomes M_NA, and a
            // normalized result equal to M_NA shows "$0".
            titleText(
                modifier = Modifier.fillMaxWidth(1f),
                textStyle = bold14_R,
                text = orderData.orderTotal.let { if (normalizePrice(it ?: M_NA) == M_NA) "$0" else normalizePrice(it?: M_NA) }
            )
        }

        // A closing divider between two 16 dp gaps, matching the divider above the summary in
        // OrderDetailsSection.
        Spacer(modifier = Modifier.height(16.dp))
        Row (
            modifier = Modifier.fillMaxWidth()
        ){
            Divider(
                color = Color.LightGray,
                thickness = 1.dp,
                startIndent = 0.dp,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}



/**
 * Shows a centered prompt line, a 12 dp gap, a tappable row with an icon and a label, then 24 dp
 * of bottom space.
 */
@Composable
fun WhatsappButton(onClickWhatsapp: () -> Unit ) {
    // Remembered so the clickable keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val medium14_C = AppTextStyles.medium_14_C.copy(
        color = AppColors.nigthNormal
    )

    val semiBold14_C = AppTextStyles.semiBold_14_L.copy(
        color = AppColors.btnBannerBuy,
        textAlign = TextAlign.Center
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ){
            titleText(
                textStyle = medium14_C,
                maxLines = 1,
                minLines = 1,
                text = StringVault.decryptSafe("126786")
            )
        }
        Spacer(modifier = Modifier.height(12.dp))

        // The full row width is the tap target. indication = null removes the visual press
        // feedback, and a tap does nothing but call onClickWhatsapp.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable(interactionSource = interactionSource, indication = null, onClick = { onClickWhatsapp() }),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ){
            Icon(
                painter = (painterResource(DrawableIds.ic_whatsapp)),
                contentDescription = StringVault.decryptSafe("126787"),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .width(24.dp)
                    .height(24.dp),
                tint = AppColors.btnBannerBuy,
            )

            titleText(
                textStyle = semiBold14_C,
                maxLines = 1,
                minLines = 1,
                text =  StringVault.decryptSafe("126788")
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Takes no parameters. The image URL and every text come from fixed vault keys, not from order
 * data.
 */
@Composable
fun ProductCard() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads the image asynchronously from the URL returned by the vault.
        Image(
            painter = rememberAsyncImagePainter(StringVault.decryptSafe("126776")),
            contentDescription = StringVault.decryptSafe("126777"),
            modifier = Modifier
                .fillMaxWidth(0.15f)
                .size(48.dp)
        )
        // The name gets 65% of the width left after the image and wraps to at most two lines.
        titleText(
            modifier = Modifier.padding(start = 8.dp).fillMaxWidth(0.65f),
            textStyle = AppTextStyles.semiBold_16_L.copy(
                color = AppColors.nigthNormal,
            ),
            maxLines = 2,
            text = StringVault.decryptSafe("126778"),
        )
        // The remaining width holds one text aligned to the end, above a smaller struck-through
        // text in the placeholder color.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalAlignment = Alignment.End
        ) {
            titleText(
                modifier = Modifier.padding(start = 8.dp),
                textStyle = AppTextStyles.semiBold_16_L.copy(
                    color = AppColors.nigthNormal,
                ),
                text = StringVault.decryptSafe("126779")
            )
            titleText(
                modifier = Modifier.padding(start = 8.dp),
                textStyle = AppTextStyles.medium_12_R.copy(
                    color = AppColors.colorplaceholderBar,
                    textDecoration = TextDecoration.LineThrough
                ),
                text = StringVault.decryptSafe("126780")
            )
        }
    }
}
