/*
 * Renders a checkout summary screen with Jetpack Compose: a fixed header with a close icon, a
 * scrolling list of cards for the installation address, the receiver and package pricing, and a
 * contract button pinned to the bottom. Every displayed value arrives as a caller-owned
 * MutableState and is handed down to row composables as the holder, not as a copied value. On
 * first composition the screen logs one analytics event, and it routes system back to a callback.
 * Taps go to caller callbacks through helper functions that also receive the Android context,
 * while system back calls onBackClick directly.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.mediumRoundedSurface
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.mobile.cardpay.ui.theme.bg0
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_C
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.ralleria.contract.ui.ProductItem

/**
 * Only name is turned into local state, where it seeds the button's enabled flag; the other
 * holders pass straight through. isPreview is only forwarded to PaymentSummaryContent. The screen
 * does no navigation itself: leaving or changing step happens only through the four callbacks.
 */
@Composable
fun CheckoutScreen(
    address: MutableState<String>,
    name: MutableState<String>,
    email: MutableState<String>,
    packageName: MutableState<String>,
    firstPayment: MutableState<String>,
    earlyMonthlyPayment: MutableState<String>,
    planMonthlyPayment: MutableState<String>,
    monthlyPayment: MutableState<String>,
    addOnPayment: MutableState<String>,
    serviceFee: MutableState<String>,
    addOns: List<ProductItem>,
    isPreview: Boolean = false,
    onReceiverClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onContractClick: () -> Unit,

    ) {
    // remember evaluates name.value.isNotEmpty() only on first composition and keeps that state
    // object, and the code here never writes it again. So a later change to name does not change
    // it within this screen. Example: entering with name "" gives false and a disabled contract
    // button, while "Ana" gives true. The same state is also handed to ContractButtonText.
    val buttonEnabledState = remember { mutableStateOf(name.value.isNotEmpty()) }
    // The context is read from the composition so it can be passed to the analytics tracker and to
    // each click-action helper below.
    val context = LocalContext.current
    // Keyed on Unit, the block runs once when the screen enters composition and not on
    // recomposition, so one event is logged per visit. It captures packageName, planMonthlyPayment
    // and earlyMonthlyPayment as they are at that moment. The event name and the other keys and
    // values all come from StringDecoder.
    LaunchedEffect(Unit) {
        AnalyticsTracker.getInstance(context).logEvent(
            StringDecoder.decode("118382"), bundleOf(
                StringDecoder.decode("118375") to StringDecoder.decode("118376"),
                StringDecoder.decode("118377") to packageName.value,
                StringDecoder.decode("118378") to planMonthlyPayment.value,
                StringDecoder.decode("118379") to earlyMonthlyPayment.value,
                StringDecoder.decode("118380") to StringDecoder.decode("118381"),
                )
        )
    }

    // System back calls onBackClick, the same callback the address card reaches through
    // BackButtonAction, so both paths reach the caller the same way.
    BackHandler {
        onBackClick()
    }

    // The payment methods section is currently not shown
    val showPaymentMethods = false

    // Box stacks its children. The scrolling surface fills the screen, and the bottom bar,
    // declared later, is drawn over it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Base layer on bg2 with zero elevation. The header row sits directly on this colour.
        surfaceSquare(
            modifier = Modifier.fillMaxSize(),

            backgroundColor = MaterialTheme.colors.bg2,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header is outside the scrolling column, so the title and close icon stay
                // fixed while the cards scroll.
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the title all the width left after the 24dp icon, which
                    // keeps the icon at the row's end. The title is limited to one line.
                    TitleText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.new_login_checkout_title),
                        style = Medium_14_C.copy(color = MaterialTheme.colors.tpSecondary),
                        maxLines = 1,
                        minLines = 1
                    )
                    // The click handler comes from CloseButtonAction, which is called with the
                    // context and onCloseClick on each composition. The tappable area is the 24dp
                    // icon itself.
                    Image(
                        painter = painterResource(R.drawable.ic_close_new),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(
                                onClick = CloseButtonAction(context = context, onCloseClick)
                            )
                            .height(24.dp)
                            .width(24.dp)
                    )
                }
                // Only this column scrolls. It fills the space under the header and paints bg0
                // behind the cards, so it contrasts with the bg2 header.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.bg0)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    TitleText(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        ),
                        text = stringResource(R.string.new_login_instalation_data),
                        style = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                        maxLines = 1,
                        minLines = 1
                    )
                    // Padding comes before clickable, so the 16dp side margins and the 8dp top gap
                    // are not tappable. Only the card area triggers BackButtonAction, which wraps
                    // onBackClick.
                    mediumRoundedSurface(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp,
                                bottom = 0.dp
                            )
                            .clickable(
                                onClick = BackButtonAction(context = context, onBackClick)
                            ),
                        elevation = 4.dp
                    ) {
                        // AddressRow receives the state holder, so it reads the current address
                        // whenever it recomposes.
                        AddressRow(address = address)
                    }

                    // Same padding-then-clickable order as the address card. Taps go through
                    // ReceiverClickAction to onReceiverClick.
                    mediumRoundedSurface(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp,
                                bottom = 0.dp
                            )
                            .clickable(
                                onClick = ReceiverClickAction(context = context, onReceiverClick)
                            ),
                        elevation = 4.dp
                    ) {
                        // The name shown here and the name that seeded the button flag come from
                        // the same holder, but only this row follows later changes to it.
                        ReceiverInfoRow(name = name, email = email)
                    }

                    if (showPaymentMethods) {
                        TitleText(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp,
                                bottom = 0.dp
                            ),
                            text = stringResource(R.string.act_pay_methods_title),
                            style = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                            maxLines = 1,
                            minLines = 1
                        )
                    }

                    if (showPaymentMethods) {
                        mediumRoundedSurface(
                            modifier = Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 8.dp,
                                    end = 16.dp,
                                    bottom = 0.dp
                                ),
                            elevation = 4.dp
                        ) {
                            PaymentOptionsSection()
                        }
                    }
                    TitleText(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        ),
                        text = stringResource(R.string.new_login_your_package),
                        style = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                        maxLines = 1,
                        minLines = 1
                    )
                    // Unlike the two cards above, this one applies fillMaxWidth before padding, so
                    // it spans the full width less the 16dp side margins.
                    mediumRoundedSurface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp,
                                bottom = 0.dp
                            ),
                        elevation = 4.dp
                    ) {
                        // All pricing values stay as state holders. The add-on list and the add-on
                        // total are passed separately, so PaymentSummaryContent can show each item
                        // and the sum.
                        PaymentSummaryContent(
                            isPreview = isPreview,
                            monthlyPayment = monthlyPayment,
                            packageName = packageName,
                            firstPayment = firstPayment,
                            serviceFee = serviceFee,
                            addOns = addOns,
                            earlyMonthlyPayment = earlyMonthlyPayment,
                            planMonthlyPayment = planMonthlyPayment,
                            addOnPayment = addOnPayment
                        )
                    }

                    // 120dp of trailing space lets the end of the package card scroll up above the
                    // bottom bar that overlays this column.
                    Spacer(modifier = Modifier.height(120.dp))
                }
            }
        }
        // Drawn last in the Box, this surface sits above the scrolling content. fillMaxWidth with
        // BottomCenter pins it to the bottom edge whatever the scroll position.
        surfaceSquare(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            elevation = 8.dp
        ) {
            // When disabled, the button background is fully transparent (alpha 0) and a 2dp bg3
            // border with bg3 content shows. So a disabled button looks like an outline, not a
            // greyed fill. When enabled, it has no border and a HighLight01 fill.
            Button(
                onClick = ContractLinkClickHandler(context = context, onContractClick),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(16.dp),
                shape = RoundedCornerShape(32.dp),
                enabled = buttonEnabledState.value,
                border = if (buttonEnabledState.value) null else BorderStroke(
                    2.dp,
                    MaterialTheme.colors.bg3
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = HighLight01.copy(
                        alpha = 0.0f
                    ),
                    disabledContentColor = MaterialTheme.colors.bg3
                )
            ) {
                // Because it is called with this, the Button's content scope, ContractButtonText
                // must return a function taking that scope as receiver. It places the label inside
                // the button using the same state that drives enabled and the border.
                ContractButtonText(buttonEnabledState)(this)
            }
        }
    }
}
