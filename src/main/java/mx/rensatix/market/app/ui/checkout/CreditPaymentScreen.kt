/*
 * Renders the checkout's payment-method step, and draws nothing at all while isLoading is true. A
 * scrollable list is overlaid by a fixed bottom bar with a continue button. The list is built from
 * data.value: the credit method, whose idBank equals a StringVault value, is handled separately
 * from the rest. The credit method is shown as a selectable item, a credit-insufficient section or
 * an activation banner, depending on the parsed available credit, costTotal and estadoCredito. The
 * caller-owned MutableStates labelOnclick and labelCreditTotalplay, plus the local
 * selectThePaymentMethod, are passed into the items and read back by the bottom bar.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.fennovo.credit.model.CreditStatusResponse
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.PaymentMethodBanner
import mx.rensatix.market.app.ui.cart.CreditCardSummary
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.colorPaymentMethodInsufficient
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.Regular_16_C
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_16_C
import mx.talrolor.ui.typography.SemiBold_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary

/**
 * All state arrives as hoisted MutableState objects, so writes from the caller or from the items
 * recompose this screen. Only labelOnclick has a default, a remembered state seeded from
 * StringVault, which the caller loses access to unless it passes its own.
 */
@Composable
fun CreditPaymentScreen(
    onBackClick: () -> Unit,
    acceptPaymentmethod: () -> Unit,
    onClickSelected: (String, Int, String, Boolean) -> Unit,
    selectedCardIndex: Int,
    acceptThePaymentMethod: () -> Unit,
    onclickAddCard: () -> Unit,
    costTotal: Double,
    data: MutableState<CreditStatusResponse?>,
    isLoading: MutableState<Boolean>,
    labelOnclick: MutableState<String> = remember { mutableStateOf(StringVault.getString("125480")) },
    labelCreditTotalplay: MutableState<String>,
    isPaymentSuccess: MutableState<Boolean>,
    onCheckoutResume: () -> Unit,
    onActiveCreditTTP: () -> Unit,
    time: MutableState<String?>
) {
    // remember has no key, so the initial selectedCardIndex is captured once and later changes to
    // that parameter do not reset the selection.
    val selectThePaymentMethod = remember { mutableStateOf(selectedCardIndex) }
    selectThePaymentMethod.value.toString()
    if (!isLoading.value) {
        // Both children of the Box fill it, and the bottom-bar Column is composed last, so it is
        // drawn above the list.
        Box(modifier = Modifier.fillMaxSize().background(colorBackground)) {
            Column {
                val steps = checkoutSteps()

                // onCheckoutResume fires once each time isPaymentSuccess becomes true, not on
                // every recomposition.
                LaunchedEffect(isPaymentSuccess.value) {
                    if (isPaymentSuccess.value) {
                        onCheckoutResume()
                    }
                }

                // A null time is shown as an empty string through orEmpty.
                CheckoutHeader(
                    time = time.value.orEmpty(),
                    listTracking = steps,
                    currentStatus = 2,
                    onBackClick = {
                        onBackClick()
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))

                LazyColumn(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp
                        )
                ) {

                    item {
                        CardSection()
                    }

                    // This StringVault value marks the credit method by idBank, and both list
                    // blocks below use it, the first to pick that method and the second to skip
                    // it.
                    val totalCredit = StringVault.getString("125783")
                    // When data.value or its paymentMethods is null, no credit item, section or
                    // banner is emitted.
                    if(data.value?.paymentMethods != null) {
                        val availableCredit = data.value!!.creditoDisponible?.replace(StringVault.getString("125784"), StringVault.getString("125785"))?.replace(StringVault.getString("125786"), StringVault.getString("125787"))?.toDouble() ?: 0.0
                        val creditActive = StringVault.getString("125788")

                        // An active credit line that covers the total is offered as the first payment method
                        if(availableCredit >= costTotal && data.value!!.estadoCredito == creditActive) {
                            // Only the first method whose idBank matches is emitted, because of
                            // the break. If none match, this branch adds nothing to the list.
                            for (index in data.value?.paymentMethods?.indices!!) {
                                if(data.value!!.paymentMethods[index].idBank == totalCredit) {
                                    item {
                                        // The call returns a function, which is invoked with the
                                        // item's LazyItemScope so the item renders inside this
                                        // list.
                                        PaymentMethodItem(
                                            data,
                                            index,
                                            onClickSelected,
                                            labelOnclick,
                                            selectThePaymentMethod,
                                            acceptPaymentmethod,
                                            labelCreditTotalplay
                                        )(this)
                                    }
                                    break
                                }
                            }
                        } else if( availableCredit < costTotal && data.value!!.estadoCredito == creditActive){
                            item {
                                CreditSection()
                            }
                        } else {
                            // Reached for any estadoCredito other than the active value, whatever
                            // the amounts are.
                            item {
                                ActiveCreditBanner(
                                    onActiveCreditTTP
                                )
                            }
                        }
                    }

                    // Every method except the credit one is listed here, so the credit method
                    // appears at most once, and only through the first block.
                    if(data.value?.paymentMethods != null){
                        item {
                            PaymentMethodsSection()
                        }
                        for (i in 0 until data.value!!.paymentMethods.size) {
                            // The if has no braces and guards only the item call that follows.
                            if(data.value!!.paymentMethods[i].idBank != totalCredit)
                                item {
                                    PaymentMethodItem2(
                                        data = data,
                                        index = i,
                                        onClickSelected = onClickSelected,
                                        selectThePaymentMethod = selectThePaymentMethod,
                                        acceptPaymentmethod = acceptPaymentmethod,
                                        labelCreditTotalplay = labelCreditTotalplay
                                    )(this)
                                }
                        }
                    }

                    // The add-card entry is always listed, even when data.value is null.
                    item {
                        AddCardItem(
                            onclickAddCard = onclickAddCard
                        )(this)
                    }

                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                }
            }

            // Arrangement.Bottom pushes the divider and the 104 dp bar to the bottom edge of the
            // Box.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom
            ) {
                Divider(
                    thickness = 1.dp,
                    color = MaterialTheme.colors.tpDarkSecondary
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(104.dp)
                        .background(colorBackground),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The button keeps full btnBannerBuy colour unless labelOnclick equals the
                    // StringVault value for key 125482. In that case the copy with alpha 0.5 dims
                    // it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .padding(start = 16.dp, end = 16.dp)
                            .background(
                                color = if(labelOnclick.value != StringVault.getString("125482")) btnBannerBuy else btnBannerBuy
                                    .copy(alpha = 0.5f),
                                shape = RoundedCornerShape(25.dp)
                            )
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickable {
                                    // Taps are ignored while labelOnclick equals the StringVault
                                    // value for key 125789. Otherwise acceptThePaymentMethod runs.
                                    if (labelOnclick.value != StringVault.getString("125789")) {
                                        acceptThePaymentMethod()
                                    }
                                }
                        ) {
                            Row(
                                modifier = Modifier.fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The fixed continue_with text and the current labelOnclick value
                                // sit side by side, with an 8 dp gap, centred in the button.
                                titleText(
                                    style = Regular_16_C.copy(color = restrictedModalReturnBtn),
                                    text = stringResource(id = R.string.continue_with)
                                )
                                titleText(
                                    modifier = Modifier.padding( start = 8.dp),
                                    style = SemiBold_16_C.copy(color = restrictedModalReturnBtn),
                                    text = labelOnclick.value
                                )
                            }
                        }
                    }

                }
            }
        }
    }
}

/**
 * Shown when an active credit line does not cover costTotal. It stacks its title, card summary and
 * warning in one column.
 */
@Composable
fun CreditSection() {
    Column {
        titleText(
            style = SemiBold_16_L.copy(color = NigthNormal),
            maxLines = 1,
            minLines = 1,
            text = stringResource(id = R.string.title_creit)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // CreditCardSummary takes no arguments, so nothing from this screen's data or costTotal is
        // passed to it.
        CreditCardSummary()
        Spacer(modifier = Modifier.height(8.dp))
        // This banner shows the info icon with the payment_method_insufficient message, drawn in
        // the insufficient-method colours.
        PaymentMethodBanner(
            R.drawable.ic_info_market,
            stringResource(id = R.string.payment_method_insufficient),
            colorPaymentMethodInsufficient,
            NigthNormal,
            4,
            3
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shown when the credit line is not active. Tapping the image area calls onActiveCreditTTP.
 */
@Composable
fun ActiveCreditBanner(onActiveCreditTTP: () -> Unit) {
    Column {
        titleText(
            style = SemiBold_16_L.copy(color = NigthNormal),
            maxLines = 1,
            minLines = 1,
            text = stringResource(id = R.string.title_creit)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Modifier order matters here: background is applied before padding, so it covers the 16
        // dp top padding. clickable comes after padding, so the touch area excludes that padded
        // strip.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(restrictedModalReturnBtn)
                .padding(top = 16.dp)
                .clickable {
                    onActiveCreditTTP()
                }
        ) {
            // The image's accessibility description comes from StringVault instead of a string
            // resource.
            Image(
                painter = painterResource(id = R.drawable.active_credit_ttp),
                contentDescription = StringVault.getString("125485")
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
