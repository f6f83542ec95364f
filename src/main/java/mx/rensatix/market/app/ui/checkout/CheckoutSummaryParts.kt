package mx.rensatix.market.app.ui.checkout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.TotalPlay.totalplay.R
import mx.talrolor.store.mobile.ui.typography.colorPaymentMethodInsufficientBorder
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.PaymentButton

/** One label and value line of the summary card. */
@Composable
private fun SummaryLine(label: String, value: String, bold: Boolean = false) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = dayDArker, fontWeight = if (bold) FontWeight.SemiBold else null)
        Text(value, color = dayDArker, fontWeight = if (bold) FontWeight.SemiBold else null)
    }
}

/**
 * The order's amounts (subtotal, insurance, shipping, savings, total) and, when
 * [showPaymentButton], the slide-to-pay control for [total], which calls [onclickMakePayment];
 * [isScrolling] is the page's scroll flag that the control turns off while dragged.
 */
@Composable
fun PaymentSummary(
    subtotal: String,
    insurance: String,
    shipping: String,
    savings: String,
    total: String,
    onclickMakePayment: () -> Unit,
    isScrolling: MutableState<Boolean>,
    showPaymentButton: Boolean,
) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            .background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp)
    ) {
        SummaryLine(stringResource(R.string.summary_subtotal), subtotal)
        SummaryLine(stringResource(R.string.summary_insurance), insurance)
        SummaryLine(stringResource(R.string.summary_shipping), shipping)
        SummaryLine(stringResource(R.string.summary_savings), savings)
        SummaryLine(stringResource(R.string.summary_total), total, bold = true)
        if (showPaymentButton) {
            PaymentButton(isScrolling, total, onclickMakePayment)
        }
    }
}

/** The store that sells the order: its logo ([image], a URL) and [name]. */
@Composable
fun UserHeader(image: String, name: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = image, contentDescription = name, modifier = Modifier.size(40.dp).clip(CircleShape))
        Text(name, color = dayDArker, modifier = Modifier.padding(start = 12.dp))
    }
}

/**
 * Where the order goes: the address's tag icon [icon], its [alias] and [address], and the delivery
 * estimate that the cart carries (multi-store, else on-demand).
 */
@Composable
fun DeliveryInfo(@DrawableRes icon: Int, alias: String, address: String, getCarIdResponse: MutableState<Basket>) {
    Row(verticalAlignment = Alignment.Top) {
        Icon(painterResource(icon), contentDescription = alias, tint = dayDArker, modifier = Modifier.size(24.dp))
        Column(Modifier.padding(start = 12.dp)) {
            Text(alias, color = dayDArker, fontWeight = FontWeight.SemiBold)
            Text(address, color = dayDArker)
            val estimate = getCarIdResponse.value.cMultiStoreEDD ?: getCarIdResponse.value.cOnDemandEDD
            if (!estimate.isNullOrBlank()) Text(estimate, color = dayDArker)
        }
    }
}

/**
 * The payment method line: the bank or card text [textCurrency] and what is paid [textCost]. With
 * [isHaveCreditInsufficient] the line is framed in the insufficient-credit colour. [payMore] and
 * [paytw3m] add the pay-more and three-months notes.
 */
@Composable
fun CreditCardRow(
    textCurrency: String,
    textCost: String?,
    payMore: Boolean,
    paytw3m: Boolean,
    isHaveCreditInsufficient: Boolean,
) {
    val frame = if (isHaveCreditInsufficient) colorPaymentMethodInsufficientBorder else Color.Transparent
    Column(
        Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp))
            .border(1.dp, frame, RoundedCornerShape(12.dp)).padding(12.dp)
    ) {
        Text(textCurrency, color = dayDArker, fontWeight = FontWeight.SemiBold)
        if (!textCost.isNullOrBlank()) Text(textCost, color = dayDArker)
        if (payMore) Text(stringResource(R.string.summary_pay_more), color = dayDArker)
        if (paytw3m) Text(stringResource(R.string.summary_three_months), color = dayDArker)
    }
}

/** The summary rows that the tracking screen's shipment body (ShipmentTrackingContent) draws. */
object PaymentSummary {
    /** The store's logo and name (the checkout summary's UserHeader). */
    @Composable
    fun userHeader(image: String, name: String?) = UserHeader(image, name ?: "")

    /**
     * One payment line: the card icon and [bottomLine] (holder and masked number), [rightLower]
     * (what is paid) under it; with [centerTitle] the icon is left out and the texts centred.
     * Unless [hideDelete], the delete mark follows the texts.
     */
    @Composable
    fun creditCardRow(bottomLine: String, rightLower: String, hideDelete: Boolean, centerTitle: Boolean) {
        Row(
            Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!centerTitle) {
                Icon(painterResource(R.drawable.ic_card_editor), contentDescription = null, tint = dayDArker, modifier = Modifier.size(24.dp))
            }
            Column(
                Modifier.weight(1f).padding(horizontal = 12.dp),
                horizontalAlignment = if (centerTitle) Alignment.CenterHorizontally else Alignment.Start
            ) {
                Text(bottomLine, color = dayDArker, fontWeight = FontWeight.SemiBold)
                Text(rightLower, color = dayDArker)
            }
            if (!hideDelete) {
                Icon(painterResource(R.drawable.ic_delete_blue), contentDescription = null, modifier = Modifier.size(20.dp))
            }
        }
    }
}

/**
 * A basket shipment's address on one line: street, city, state, postal code and country, the
 * missing or blank parts left out.
 */
val mx.fennovo.model.Address4.completeAddress: String
    get() = listOf(address1, city, stateCode, postalCode, countryCode)
        .filterNot { it.isNullOrBlank() }
        .joinToString(", ")
