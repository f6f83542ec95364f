package mx.rensatix.app.marketplace.ui.checkout

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.fennovo.credit.model.CardPaymentInfo
import mx.rensatix.market.app.ui.checkout.CardPaymentForm
import mx.rensatix.market.app.ui.checkout.CheckoutSummaryContent
import mx.rensatix.market.app.ui.checkout.ShipmentListContent
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton

/**
 * The product detail page (market's ProductDetailContent) under the names the cart's PDP step
 * passes: "see more" of a category ([scpId]), another product ([variationId]), add the selected
 * product ([_id]) or a product by id ([updateCart]), the PDP counter ([category]), the warning's
 * OK ([updateInfo]) and a variant choice ([productChildrenProductId]).
 */
@ExperimentalMaterialApi
@Composable
fun ProductDetailContent(
    loading: MutableState<Boolean>,
    onBack: () -> Unit,
    response: PageData?,
    scpId: (String, String) -> Unit,
    variationId: (String) -> Unit,
    _id: (String) -> Unit,
    updateCart: (String) -> Unit,
    category: MutableState<Int>,
    updateInfo: () -> Unit,
    productChildrenProductId: (Int, String, String, Int) -> Unit,
    temp1: List<VariantSelection>,
    currentStoreTempState: MutableState<Merchant>,
    pauseVideo: MutableState<Boolean>
) = mx.rensatix.market.app.ui.checkout.ProductDetailContent(
    isLoading = loading,
    backButton = onBack,
    detailProduct = response,
    onShowMoreClik = scpId,
    goToProductDetail = variationId,
    addToCart = _id,
    addToCartShop = updateCart,
    addTotalProductToAdd = category,
    onclickWarningMessage = updateInfo,
    onclickVariant = productChildrenProductId,
    variantList = temp1,
    storeData = currentStoreTempState,
    pause = pauseVideo
)

/**
 * The card payment step of the cart flow: the card form (CardPaymentForm) under the cart's
 * names. [securitySheet] gets the typed security code and starts the payment.
 */
@Composable
fun PaymentForm(
    back: () -> Unit,
    amount: String?,
    reviewOrder: Boolean,
    securitySheet: (cvv: String) -> Unit,
    methodToPaySelected: MutableState<CardPaymentInfo>,
    isPlaceOrder: MutableState<Boolean>,
    navigateToPayment: () -> Unit
) {
    // The form reads the chosen method only; it follows the cart's state on every composition.
    val paymentSelect = remember { mutableStateOf<CardPaymentInfo?>(null) }
    paymentSelect.value = methodToPaySelected.value
    CardPaymentForm(back, amount, reviewOrder, securitySheet, paymentSelect, isPlaceOrder, navigateToPayment)
}

/**
 * The order review before paying: the amounts with the slide-to-pay control
 * ([onclickMakePayment]), the store, the delivery address, the chosen payment method (a tap on
 * the change line opens the payment methods, [onChangePayment]) and each shipment's lines. The
 * checkout time left ([time]) heads the screen. [scrollIsActive] stops the page's scroll while the pay
 * control is dragged.
 */
@Composable
fun PaymentSummaryScreen(
    getCarIdResponse: MutableState<Basket>,
    onBackClick: () -> Unit,
    onclickMakePayment: () -> Unit,
    paymentMethod: MutableState<CardPaymentInfo>,
    isPlaceOrder: MutableState<Boolean>,
    labelCreditTotalplay: MutableState<String>,
    onChangePayment: () -> Unit,
    time: MutableState<String>,
    scrollIsActive: MutableState<Boolean>
) {
    BackHandler { onBackClick() }
    val method = remember { mutableStateOf<CardPaymentInfo?>(null) }
    method.value = paymentMethod.value
    // Paying with the store credit while the cart reports an insufficient balance hides the pay
    // control and shows the alert instead.
    val creditInsufficientTTP = remember { mutableStateOf(false) }
    creditInsufficientTTP.value =
        paymentMethod.value.isCreditTP == true && getCarIdResponse.value.cInsufficientBalanceMessage.isNotBlank()
    Box(Modifier.fillMaxSize().background(colorBackground)) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                backButton(onBackClick, Color.DarkGray, true)
                Text(stringResource(com.TotalPlay.totalplay.R.string.payment_method), color = dayDArker, modifier = Modifier.weight(1f).padding(start = 8.dp))
                Text(time.value, color = dayDArker)
            }
            LazyColumn(Modifier.weight(1f), userScrollEnabled = scrollIsActive.value) {
                item(content = {
                    CheckoutSummaryContent(getCarIdResponse, onclickMakePayment, scrollIsActive, creditInsufficientTTP, method)
                        .invoke(this, 0)
                })
                item(content = {
                    Text(
                        text = if (paymentMethod.value.isCreditTP == true) labelCreditTotalplay.value
                        else stringResource(com.TotalPlay.totalplay.R.string.choose_your_payment_method),
                        color = dayDArker,
                        modifier = Modifier.padding(16.dp).clickable(onClick = onChangePayment)
                    )
                })
                item(content = { ShipmentListContent(getCarIdResponse).invoke(this, 0) })
            }
        }
    }
}
