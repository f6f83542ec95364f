/*
 * Renders one lazy-list item of an order tracking screen: the order number with a copy action, a
 * delivery card, the address, the payment instruments, the purchased products and a price summary
 * with a help link. All data comes in through the constructor, and invoke reads it during
 * composition. Three mutable states are shared with the caller: text is what the copy action puts
 * on the clipboard, while stateSwapeableCancel and currentSwipeStateDelegate coordinate the
 * swipeable product rows and the cancel toggle. Those rows report their swipe state back, so at
 * most one swipe state is tracked as current at any time. Cancelling a product is passed to the
 * caller through onCancelProduct.
 */
package mx.rensatix.market.app.ui.checkout

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.rensatix.mobile.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketShipment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.InstallmentPayment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.OrderLineItem
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.ProductSwipeItem
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.AddressCard
import mx.rensatix.market.app.ui.checkout.DeliveryManCard
import mx.rensatix.market.app.ui.checkout.ShippingInfoScreen
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_14_R
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.cartlabel
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.HighLight04
import mx.talrolor.store.mobile.ui.typography.LightPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_12_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_R
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_18_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import mx.synorio.display.DeliveryType
import mx.synorio.display.OrderStatus
import mx.synorio.display.formatPrice
import mx.synorio.display.normalizePrice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds only immutable inputs plus the shared MutableState holders; it keeps no state of its own,
 * so a new instance per composition shows the latest data. Nullable strings are turned into
 * display text or "$0" inside invoke rather than being checked here.
 */
@OptIn(ExperimentalMaterialApi::class)
class ShipmentTrackingContent(
    private val packagDelivery: Boolean,
    private val shipment: BasketShipment?,
    private val fastShipping: Boolean,
    private val storeContact: String?,
    private val icon: Int,
    private val labelAddress: String?,
    private val address: String?,
    private val instruction: String?,
    private val paymentInstruments: List<InstallmentPayment>?,
    private val imageStore: String,
    private val nameStore: String?,
    private val numberofOrder: String?,
    private val clipboardManager: ClipboardManager,
    private val text: MutableState<String>,
    private val context: Context,
    private val holder: String?,
    private val deliveryNumber: Int?,
    private val stateSwapeableCancel: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val currentSwipeStateDelegate: MutableState<SwipeableState<Int>?>,
    private val listOfProducts: List<OrderLineItem?>?,
    private val onCancelProduct: (String, ArrayList<String>) -> Unit,
    private val onClickWhatsapp: () -> Unit,
    private val youSaved: String?,
    private val subtotal: String?,
    private val costOfShipping: String?,
    private val serviceCostTrack: String?,
    private val totalTrack: String?
) {

    /**
     * Emits two sibling Columns: the header and details with 16dp side padding, then the product
     * rows at full width followed by a padded summary. The scope and index parameters are not read
     * inside the body.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Stands in for every missing nullable text below, such as tracking URL, contact and
        // amounts. The totals also compare normalized prices against it to decide when to show
        // "$0".
        val fallbackText = StringDecoder.decode("125797")
        // Float constants turned into dp where used; 16 is for outer padding and section gaps, 8
        // is for gaps inside a section.
        val ScreenPadding = 16f
        val BodyGap = 8f

        Column(
            modifier = Modifier
                .padding(
                    start = ScreenPadding.dp,
                    end = ScreenPadding.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row {
                titleText(
                    modifier = Modifier.fillMaxWidth(),
                    style = SemiBold_20_L.copy(color = dayDArker),
                    text = stringResource(R.string.shipment_details)
                )
            }
            // Order number line; when numberofOrder is null, string concatenation puts the text
            // "null" after the label.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // text of the order
                titleText(
                    style = SemiBold_14_L.copy(color = dayDArker),
                    maxLines = 1,
                    minLines = 1,
                    text = stringResource(R.string.order_id) + " " + numberofOrder
                )
                Row {
                    // The copy icon puts text.value on the clipboard, not numberofOrder, so the
                    // caller must keep that shared state filled with the value to copy. The toast
                    // repeats the same copied value.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_duplicate),
                        contentDescription = StringDecoder.decode("125796"),
                        modifier = Modifier
                            .size(24.dp)
                            .padding(start = BodyGap.dp)
                            .clickable(
                                onClick = {
                                    clipboardManager.setText(AnnotatedString(text.value))
                                    Toast.makeText(context, text.value, Toast.LENGTH_SHORT).show()
                                }
                            ),
                        tint = btnBannerBuy
                    )
                }
            }
            // Delivery section
            Spacer(modifier = Modifier.height(ScreenPadding.dp))
            titleText(
                modifier = Modifier.fillMaxWidth(),
                style = SemiBold_16_L.copy(color = dayDArker),
                text = stringResource(R.string.delivery)
            )

            Spacer(modifier = Modifier.height(BodyGap.dp))
            // The delivery card appears only for package deliveries whose current status is not
            // the CANCELLED value. The spacer after it goes with it, so a cancelled or non-package
            // order moves straight to the address card.
            if (packagDelivery) {
                if (shipment?.c_shipmentStatus?.currrentStatus != OrderStatus.CANCELLED.value) {
                    // Fast shipping shows only the driver card with the driver name and skips the
                    // delivery type lookup.
                    if (fastShipping) {
                        DeliveryManCard.deliveryManCard(shipment?.c_shipmentStatus?.packageDetails?.driverName)
                    } else {
                        // The type string from TrackingScreen decides which card variant is shown.
                        // Any value other than PARCEL, PICKER, OWN or STORE_PACKAGING draws no
                        // card, but the following spacer is still added.
                        val type = TrackingScreen.deliveryTypeOf(shipment = shipment)
                        if (type == DeliveryType.PARCEL.value || type == DeliveryType.PICKER.value) {
                            // PARCEL and PICKER share one branch; the inline if passes on
                            // whichever of the two matched. Their contact line is a fixed decoded
                            // string, not storeContact.
                            ShippingInfoScreen.ShippingCard(
                                shipment?.c_shipmentStatus?.packageDetails?.packageName,
                                shipment?.c_shipmentStatus?.packageDetails?.guideNumber,
                                StringDecoder.decode("125798"),
                                if (type == DeliveryType.PARCEL.value)
                                    DeliveryType.PARCEL.value else DeliveryType.PICKER.value,
                                shipment?.c_shipmentStatus?.packageDetails?.trackingUrl
                                    ?: fallbackText
                            )
                        } else if (type == DeliveryType.OWN.value) {
                            // OWN delivery uses the store contact, falling back to fallbackText
                            // when storeContact is null.
                            ShippingInfoScreen.ShippingCard(
                                shipment?.c_shipmentStatus?.packageDetails?.packageName,
                                shipment?.c_shipmentStatus?.packageDetails?.guideNumber,
                                storeContact ?: fallbackText,
                                DeliveryType.OWN.value,
                                shipment?.c_shipmentStatus?.packageDetails?.trackingUrl
                                    ?: fallbackText
                            )
                        } else if (type == DeliveryType.STORE_PACKAGING.value) {
                            // Same card as OWN except for the type passed in; a missing tracking
                            // URL again falls back to fallbackText.
                            ShippingInfoScreen.ShippingCard(
                                shipment?.c_shipmentStatus?.packageDetails?.packageName,
                                shipment?.c_shipmentStatus?.packageDetails?.guideNumber,
                                storeContact ?: fallbackText,
                                DeliveryType.STORE_PACKAGING.value,
                                shipment?.c_shipmentStatus?.packageDetails?.trackingUrl
                                    ?: fallbackText
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(BodyGap.dp))
                }
            }
            // The address card is drawn for every order, including cancelled ones, whatever the
            // delivery branch above did.
            AddressCard.show(
                icon = icon,
                title = labelAddress,
                address = address,
                instructions = instruction
            )
            // Payment method section
            Spacer(modifier = Modifier.height(ScreenPadding.dp))
            // The whole payment section, title included, is left out when the list is null or
            // empty.
            if (!paymentInstruments.isNullOrEmpty()) {
                titleText(
                    modifier = Modifier.fillMaxWidth(),
                    style = SemiBold_16_L.copy(color = dayDArker),
                    text = stringResource(R.string.payment_method)
                )
                Spacer(modifier = Modifier.height(BodyGap.dp))
                paymentInstruments.forEach {
                    // A payment counts as a card-style payment when its method id contains the
                    // decoded marker, ignoring case. A null method id gives false.
                    val appear =
                        it.payment_method_id?.contains(StringDecoder.decode("125799"), true) == true
                    var bottomLine: String
                    var hideIcon: Boolean
                    // Card-style payments show the holder and masked number, and either being null
                    // appears as the text "null". Other payments show a fixed decoded line, and
                    // hideIcon later centers the row title.
                    if (appear) {
                        bottomLine = holder + " " + it.masked_number
                        hideIcon = false
                    } else {
                        bottomLine = StringDecoder.decode("125800")
                        hideIcon = true
                    }
                    // emi_month of null or 1 selects the single-payment text; any other value,
                    // including 0, selects the installment text. For example, emi_month 3 and
                    // emi_amount 250.0 give "3", then the decoded separator, then
                    // formatPrice(250.0). A null amount is formatted as 0.0.
                    val rightLower: String = if (it.emi_month != null && it.emi_month != 1) {
                        "${it.emi_month}${StringDecoder.decode("125801")}${formatPrice(it.emi_amount ?: 0.0)}"
                    } else {
                        "${StringDecoder.decode("125802")}${formatPrice(it.emi_amount ?: 0.0)}"
                    }
                    // hideDelete is always false here, and centerTitle follows hideIcon, so only
                    // rows that are not card-style get a centered title.
                    PaymentSummary.creditCardRow(
                        bottomLine,
                        rightLower,
                        hideDelete = false,
                        centerTitle = hideIcon
                    )
                }
            }
            // Your purchase section
            Spacer(modifier = Modifier.height(ScreenPadding.dp))
            titleText(
                modifier = Modifier.fillMaxWidth(),
                style = SemiBold_12_L.copy(color = dayDArker),
                text = stringResource(R.string.your_purchase_in_track)
            )
            Spacer(modifier = Modifier.height(BodyGap.dp))
            PaymentSummary.userHeader(
                image = imageStore,
                name = nameStore
            )
            Spacer(modifier = Modifier.height(BodyGap.dp))
            Row(
                modifier = Modifier
                    .padding(bottom = ScreenPadding.dp)
                    .fillMaxWidth()
            ) {
                // The delivery number label takes half the width, and the cancel toggle gets the
                // rest, aligned to the end. A null deliveryNumber is shown as "null" after the
                // decoded prefix.
                Row(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    horizontalArrangement = Arrangement.Start
                ) {
                    titleText(
                        style = SemiBold_18_L.copy(color = LightPrimary),
                        maxLines = 1,
                        minLines = 1,
                        text = StringDecoder.decode("125803") + deliveryNumber
                    )
                }
                // The cancel toggle appears only when the shipment status equals one decoded
                // status value; a null shipment or status hides it.
                if (shipment?.c_shipmentStatus?.currrentStatus == StringDecoder.decode("125804")) {
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.End
                    ) {
                        titleText(
                            modifier = Modifier.clickable {
                                // Flips the shared cancel flag: 0 becomes 1 and any other value
                                // becomes 0. The row that is swiped open is then animated back to
                                // anchor 0, so turning the mode on or off closes it.
                                stateSwapeableCancel.value = if (stateSwapeableCancel.value == 0) 1 else 0
                                // animateTo suspends, so it runs in the caller's scope and not
                                // inside the click handler; a null current state skips it.
                                coroutineScope.launch { currentSwipeStateDelegate.value?.animateTo(0) }
                            },
                            style = SemiBold_14_L.copy(color = HighLight04),
                            maxLines = 1,
                            minLines = 1,
                            text = StringDecoder.decode("125805")
                        )
                    }
                }
            }
        }
        Column(modifier = Modifier) {
            // Rows sit outside the padded Column so each swipe item spans the full width. Inside
            // this lambda, index is the position in listOfProducts and not the index parameter of
            // invoke.
            listOfProducts.orEmpty().forEachIndexed { index, item ->
                val product = item ?: OrderLineItem()
                ProductSwipeItem(
                    products = product,
                    onCancelledProduct = {
                        onCancelProduct(
                            shipment?.shipment_id.orEmpty(),
                            arrayListOf(listOfProducts?.get(index)?.item_id.orEmpty())
                        )
                    },
                    onSwipeStateChanged = { swipeState ->
                        val previousSwipeState = currentSwipeStateDelegate.value
                        coroutineScope.launch { previousSwipeState?.animateTo(0) }
                        currentSwipeStateDelegate.value = swipeState
                        stateSwapeableCancel.value = 0
                    },
                    stateSwapeableCancel.value
                )
            }
            // Order summary: each line is a label Row filling 60% of the width, followed by a
            // value Row that fills the rest.
            Column(
                modifier = Modifier.padding(
                    start = ScreenPadding.dp,
                    end = ScreenPadding.dp
                )
            ) {
                Divider(
                    color = MaterialTheme.colors.tpDarkSecondary,
                    thickness = 1.dp
                )
                Column {
                    titleText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = BodyGap.dp),
                        style = SemiBold_16_L.copy(color = dayDArker),
                        text = stringResource(R.string.order_summary_track)
                    )
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Row(modifier = Modifier.fillMaxWidth(0.6f)) {
                            titleText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = BodyGap.dp),
                                style = Medium_14_L.copy(color = dayDArker),
                                text = stringResource(R.string.Subtotal)
                            )
                        }
                        Row(modifier = Modifier.fillMaxWidth(1f)) {
                            // The subtotal goes through normalizePrice, with fallbackText when
                            // null. If the result equals fallbackText, "$0" is shown instead;
                            // otherwise the normalized price is shown.
                            titleText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = BodyGap.dp),
                                style = SemiBold_14_R.copy(color = dayDArker),
                                text = normalizePrice((this@ShipmentTrackingContent.subtotal ?: fallbackText)).let { price ->
                                    if (price == fallbackText) {
                                        "$0"
                                    } else {
                                        price
                                    }
                                }
                            )
                        }
                    }
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Row(modifier = Modifier.fillMaxWidth(0.6f)) {
                            titleText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = BodyGap.dp),
                                style = Medium_14_L.copy(color = dayDArker),
                                text = stringResource(R.string.cost_of_shipping)
                            )
                        }
                        Row(modifier = Modifier.fillMaxWidth(1f)) {
                            // Same "$0" rule as the subtotal, applied to the shipping cost.
                            titleText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = BodyGap.dp),
                                style = SemiBold_14_R.copy(color = dayDArker),
                                text = normalizePrice((this@ShipmentTrackingContent.costOfShipping ?: fallbackText)).let { price ->
                                    if (price == fallbackText) {
                                        "$0"
                                    } else {
                                        price
                                    }
                                }
                            )
                        }
                    }
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Row(modifier = Modifier.fillMaxWidth(0.6f)) {
                            titleText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = BodyGap.dp),
                                style = Medium_14_L.copy(color = dayDArker),
                                text = stringResource(R.string.service_cost_track)
                            )
                        }
                        Row(modifier = Modifier.fillMaxWidth(1f)) {
                            // Same "$0" rule, applied to the service cost.
                            titleText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = BodyGap.dp),
                                style = SemiBold_14_R.copy(color = dayDArker),
                                text = normalizePrice(this@ShipmentTrackingContent.serviceCostTrack ?: fallbackText).let { price ->
                                    if (price == fallbackText) {
                                        "$0"
                                    } else {
                                        price
                                    }
                                }
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(BodyGap.dp))
                    // youSaved is used only when it contains the decoded marker; otherwise amount
                    // becomes fallbackText.
                    val saved = youSaved?.takeIf {
                        it.contains(StringDecoder.decode("125806"))
                    }
                    // Drops the leading character of the saved amount
                    val amount = saved?.substring(1) ?: fallbackText
                    // The saved line is shown only when the trimmed amount is not blank and
                    // differs from three decoded values. For example, a five-character youSaved
                    // that passes the marker check leaves a four-character amount to test. When it
                    // is shown, the amount is normalized but, unlike the totals, has no "$0"
                    // replacement.
                    if (
                        amount.isNotBlank()
                        && amount != StringDecoder.decode("125808")
                        && amount != StringDecoder.decode("125809")
                        && amount != StringDecoder.decode("125810")
                    ) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Row(modifier = Modifier.fillMaxWidth(0.6f)) {
                                titleText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = BodyGap.dp),
                                    style = SemiBold_14_L.copy(color = cartlabel),
                                    text = stringResource(R.string.you_saved)
                                )
                            }
                            Row(modifier = Modifier.fillMaxWidth(1f)) {
                                titleText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = BodyGap.dp),
                                    style = SemiBold_14_R.copy(color = cartlabel),
                                    text = normalizePrice(amount)
                                )
                            }
                        }
                    }
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Row(modifier = Modifier.fillMaxWidth(0.6f)) {
                            titleText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = BodyGap.dp),
                                style = Bold_14_L.copy(color = dayDArker),
                                text = stringResource(R.string.total_track)
                            )
                        }
                        Row(modifier = Modifier.fillMaxWidth(1f)) {
                            // The total uses the same fallbackText and "$0" rule as the other
                            // summary lines, in bold styles.
                            titleText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = BodyGap.dp),
                                style = Bold_14_R.copy(color = dayDArker),
                                text = normalizePrice(this@ShipmentTrackingContent.totalTrack ?: fallbackText).let { price ->
                                    if (price == fallbackText) {
                                        "$0"
                                    } else {
                                        price
                                    }
                                }
                            )
                        }
                    }
                }
                // 12dp spacer, then the closing divider in the same theme color as the one above
                // the summary.
                Spacer(modifier = Modifier.height(12.dp))
                Divider(
                    color = MaterialTheme.colors.tpDarkSecondary,
                    thickness = 1.dp
                )
                Spacer(modifier = Modifier.height(ScreenPadding.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    titleText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = BodyGap.dp),
                        style = Medium_14_C.copy(color = dayDArker),
                        text = stringResource(R.string.do_you_need_help_with_your_order)
                    )
                }
                Spacer(modifier = Modifier.height(BodyGap.dp))
                // The whole help row, icon and text together, calls onClickWhatsapp when tapped.
                // fillMaxHeight takes whatever height the parent allows.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .clickable(onClick = onClickWhatsapp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row {
                        // The icon is sized with ScreenPadding, so it is 16dp square, with 2dp of
                        // top padding to line it up with the text beside it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_whatsapp),
                            contentDescription = StringDecoder.decode("125811"),
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .size(ScreenPadding.dp),
                            tint = btnBannerBuy
                        )
                        titleText(
                            modifier = Modifier.padding(start = BodyGap.dp),
                            style = SemiBold_14_C.copy(color = btnBannerBuy),
                            text = stringResource(R.string.Communicate_via_WhatsApp)
                        )
                    }
                }
                // Bottom spacer so the help row is not the last thing at the edge of the list
                // item.
                Spacer(modifier = Modifier.height(ScreenPadding.dp))
            }
        }
    }
}
