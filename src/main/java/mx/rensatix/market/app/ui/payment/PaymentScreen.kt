/*
 * Builds a Compose screen where the user picks a payment plan on credit. It shows a title bar, the
 * credit balance header, a scrollable list of plans for one payment method and a confirmation
 * button pinned to the bottom. The plan list is read from data.value at index
 * methodIdSelected.value. Each row is a PaymentOption that reports a choice through
 * onClickSelected and writes to a selection state shared by all rows. The button text reads
 * labelOnclick.value, which the caller owns, so the label changes only when the caller writes to
 * that state.
 */
package mx.rensatix.market.app.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import mx.rensatix.market.app.R

import mx.vellarel.le27fa135.q0903b5c9.ui.cart.PaymentOption
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.Medium_20_L
import mx.talrolor.ui.typography.Regular_16_C
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_16_C
import mx.talrolor.ui.typography.SemiBold_18_L
import mx.talrolor.ui.typography.SemiBold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary

import mx.fennovo.credit.model.CreditStatusResponse

/**
 * Both data and methodIdSelected must already be valid when this composes. The plan list
 * dereferences data.value with !! and indexes paymentMethods by methodIdSelected.value, so a null
 * response or an out-of-range index throws during composition.
 */
@Composable
fun PaymentScreen(
    onBackClick: () -> Unit,
    titleScreen: String,
    creditBalance:String,data: MutableState<CreditStatusResponse?>,
    onClickConfirmation: () -> Unit,
    payselected: Int, // Default payment selected
    onClickSelected: (String, Int,String,String) -> Unit,
    methodIdSelected: MutableState<Int>,
    labelOnclick: MutableState<String>,
) {
    // This is remembered, so payselected only seeds it on the first composition and later changes
    // to that argument do not reset it. The same state goes to every row as PaymentOption's last
    // argument, so all rows see one shared current choice.
    var selectionofNumberofPayments = remember { mutableStateOf(payselected) }

    // TopStart alignment keeps the column anchored at the top while the full-screen background
    // fills any space left over.
    Box (modifier = Modifier
        .fillMaxSize()
        .background(colorBackground), contentAlignment = Alignment.TopStart){
        Column( ) {
            TitleBar({ onBackClick() }, titleBar = titleScreen)
            // weight(1f) gives this column all the height the bottom bar does not use, which keeps
            // the confirmation bar pinned to the bottom edge.
            Column(
                modifier = Modifier.weight(1f).padding(start = 16.dp, end = 16.dp)
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                titleText(
                    Modifier.fillMaxWidth(), SemiBold_20_L.copy(
                        color = dayDArker
                    ), text = stringResource(id = R.string.title_creit)
                )

                Spacer(modifier = Modifier.height(8.dp))

                titleText(
                    Modifier.fillMaxWidth(), Medium_20_L.copy(
                        color = dayDArker
                    ), text = creditBalance
                )
                Spacer(modifier = Modifier.height(8.dp))
                titleText(
                    Modifier.fillMaxWidth(), Medium_14_L.copy(
                        color = dayDArker
                    ), text = stringResource(id = R.string.available_balance)
                )

                Spacer(modifier = Modifier.height(8.dp))

                titleText(
                    Modifier.fillMaxWidth(), SemiBold_18_L.copy(
                        color = dayDArker
                    ), text = stringResource(id = R.string.payment_plans)
                )
                Spacer(modifier = Modifier.height(4.dp))
                // With fill = false the list is only as tall as its rows, but never taller than
                // the space left. It scrolls once the plans overflow that space.
                LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                    // If the selected method has no payments, no rows are emitted and the list
                    // stays empty.
                    if (data.value!!.paymentMethods[methodIdSelected.value].payments.isNotEmpty()){
                        // One row is created per plan index. Each row looks up its item again
                        // through the same data, method and index chain.
                        items(data.value!!.paymentMethods[methodIdSelected.value].payments.size) { index ->
                            var item = data.value!!.paymentMethods[methodIdSelected.value].payments[index]
                            // Each row remembers its own index as the initial selectedOption. For
                            // example, the third row starts with 2. The shared
                            // selectionofNumberofPayments state is passed to the row separately.
                            var itemSelected = remember {
                                mutableStateOf(index)
                            }
                            // The chosen values go to the caller first, and then the shared
                            // selection is set to the id the option reports. That id is not
                            // necessarily the row index.
                            PaymentOption(item = item, selectedOption = itemSelected, onOptionSelected = {
                                    text, id,periodicity,msi -> onClickSelected(text, id,periodicity,msi)
                                selectionofNumberofPayments.value = id

                            }, selectionofNumberofPayments)
                        }
                    }

                }
                Spacer(modifier = Modifier.height(4.dp))
            }

            // Bottom bar with the confirmation button
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom
            ) {
                // The fill and the border use the same color, so the 1dp border blends into the
                // button background.
                val backgroundColor = colorBackground
                val buttonBackground = btnBannerBuy
                val buttonBorder = btnBannerBuy

                Divider(
                    color = MaterialTheme.colors.tpDarkSecondary,
                    thickness = 1.dp
                )
                // This makes a fixed 104dp strip that centers the 40dp button vertically, leaving
                // 32dp above and below it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(104.dp)
                        .background(backgroundColor),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // RoundedCornerShape caps its radius at half the smaller side, so a 25dp
                    // radius on a 40dp-high button becomes 20dp. That gives the button fully
                    // rounded ends.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .padding(start = 16.dp, end = 16.dp)
                            .background(buttonBackground, RoundedCornerShape(25.dp))
                    ) {
                        // clickable comes before border, so the ripple and the touch area cover
                        // the Row across the button's full height.
                        Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickable(
                                    onClick = { onClickConfirmation() }
                                )
                                .border(
                                    width = 1.dp,
                                    color = buttonBorder,
                                    shape = RoundedCornerShape(25.dp)
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Row(
                                modifier = Modifier.fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This prefix is a fixed literal, unlike the headings above, which
                                // come from string resources.
                                titleText(
                                    style = Regular_16_C.copy(
                                        color = restrictedModalReturnBtn
                                    ), text = "Continuar con"
                                )

                                titleText(
                                    Modifier.padding(start = 8.dp), SemiBold_16_C.copy(
                                        color = restrictedModalReturnBtn
                                    ), text = labelOnclick.value
                                )
                            }
                        }

                    }
                }
            }
        }
    }
}
