/*
 * Renders one lazy-list item of the checkout screen from shared MutableState holders for the
 * basket, scroll flag, insufficient-credit flag and chosen payment method. Because invoke reads
 * each holder's value while composing, Compose redraws the item when the caller updates those
 * states. The basket feeds, in order, the summary card, the store header, the delivery row and the
 * payment row. The insufficient-credit flag does two things here: it turns off the summary's
 * payment button, and it swaps the plain gap for a warning banner. The pay callback goes to
 * PaymentSummary unchanged.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.fennovo.credit.model.CardPaymentInfo
import mx.rensatix.market.app.ui.alert.showAlertBanner
import mx.talrolor.store.mobile.ui.typography.colorPaymentMethodInsufficientBorder
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.SemiBold_16_L
import mx.talrolor.ui.typography.SemiBold_18_C
import mx.talrolor.ui.typography.SemiBold_18_L
import mx.synorio.display.formatPrice
import mx.synorio.display.normalizePrice

/** Scrollable body: title + summary card, store, delivery, payment, TTP banner, order summary title. */
internal class CheckoutSummaryContent(
  private val getCarIdResponse: MutableState<Basket>,
  private val onclickMakePayment: () -> Unit,
  private val scrollIsActive: MutableState<Boolean>,
  private val creditInsufficientTTP: MutableState<Boolean>,
  private val paymentMethod: MutableState<CardPaymentInfo?>,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    Column(
      modifier = Modifier.padding(start = 16.dp, end = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      titleText(
        Modifier.fillMaxWidth(),
        SemiBold_18_C.copy(color = dayDArker),
        content = stringResource(R.string.confirm_your_purchase_details)
      )
    }
    Spacer(Modifier.height(16.dp))
    // One StringVault value is shared by every nullable formatted total below, so any missing
    // figure shows the same text. It also pads the order total before normalizePrice in the cash
    // branch.
    val fallback = StringVault.decryptSafe("125567")
    // Insurance and savings are built from raw fields through formatPrice and toString and do not
    // use the fallback. showPaymentButton is the negation of the insufficient-credit flag, so the
    // button is hidden while the banner is shown.
    PaymentSummary(
      subtotal = getCarIdResponse.value.c_formatedProductTotal ?: fallback,
      insurance = formatPrice(getCarIdResponse.value.cServiceChargeTotalGrossPrice),
      shipping = getCarIdResponse.value.c_formatedShippingTotalGrossPrice ?: fallback,
      savings = getCarIdResponse.value.cFormatedSavingsTotal.toString(),
      total = getCarIdResponse.value.c_formatedOrderTotal ?: fallback,
      onclickMakePayment = onclickMakePayment,
      isScrolling = scrollIsActive,
      showPaymentButton = !creditInsufficientTTP.value,
    )
    Spacer(Modifier.height(16.dp))
    Column(
      modifier = Modifier.padding(start = 16.dp, end = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      titleText(
        Modifier.fillMaxWidth(),
        SemiBold_16_L.copy(color = dayDArker),
        content = stringResource(R.string.your_purchase_in)
      )
      Spacer(Modifier.height(8.dp))
      // If the basket has no multistore details, UserHeader gets empty strings for both image and
      // name.
      val multi = getCarIdResponse.value.cMultistoreDetails
      UserHeader(multi?.image ?: "", multi?.name ?: "")
      Spacer(Modifier.height(16.dp))
      titleText(
        Modifier.fillMaxWidth(),
        SemiBold_16_L.copy(color = dayDArker),
        content = stringResource(R.string.you_will_receive_it_in)
      )
      Spacer(Modifier.height(16.dp))
      // Only the first shipment's address is read, so the basket must hold at least one shipment.
      // The whole basket state is also passed on to DeliveryInfo.
      DeliveryInfo(
        R.drawable.ic_office,
        getCarIdResponse.value.billingAddress?.c_alias ?: "",
        getCarIdResponse.value.shipments[0]?.shippingAddress?.completeAddress ?: "",
        getCarIdResponse
      )
      Spacer(Modifier.height(16.dp))
      titleText(
        Modifier.fillMaxWidth(),
        SemiBold_16_L.copy(color = dayDArker),
        content = stringResource(R.string.your_payment_with)
      )
      Spacer(Modifier.height(16.dp))
      // paymentMethod must already hold a value when this item composes; otherwise the !! throws.
      val textCurrency = paymentMethod.value!!.textBank.toString()
      // Only an explicit false picks the prefixed normalized total. A true or null isCreditTP
      // shows the basket's cSelectedEMI text instead.
      val textCost =
        if (paymentMethod.value!!.isCreditTP == false)
          StringVault.decryptSafe("125568") +
            normalizePrice(getCarIdResponse.value.c_formatedOrderTotal ?: fallback)
        else getCarIdResponse.value!!.cSelectedEMI
      // payMore and paytw3m are fixed to false for this row, and only the insufficient-credit flag
      // varies.
      CreditCardRow(
        textCurrency = textCurrency,
        textCost = textCost,
        payMore = false,
        paytw3m = false,
        isHaveCreditInsufficient = creditInsufficientTTP.value
      )
      // When credit is insufficient, the banner sits between 12dp and 16dp gaps. Otherwise a
      // single 16dp gap keeps the order summary title spaced the same way.
      if (creditInsufficientTTP.value)
        Column(
          modifier = Modifier.fillMaxWidth().fillMaxHeight(),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Spacer(Modifier.height(12.dp))
          showAlertBanner(isVisible = true, borderColor = colorPaymentMethodInsufficientBorder, content = R.string.credit_insufficient_ttp)
          Spacer(Modifier.height(16.dp))
        }
      else Spacer(Modifier.height(16.dp))
      titleText(
        Modifier.fillMaxWidth(),
        SemiBold_18_L.copy(color = dayDArker),
        content = stringResource(R.string.order_summary)
      )
      Spacer(Modifier.height(16.dp))
    }
  }
}
