/*
 * Shows the order confirmation screen after a purchase, switching between a loading image and the
 * result depending on isLoading. Once loading ends, a title bar sits above a lazy list holding an
 * OrderHeader, then a ShipmentItem for each shipment that has product items, then bottom spacing.
 * A footer with one rounded keep-buying button is drawn over the bottom of the same Box. Both
 * states are MutableState objects owned by the caller, so the screen recomposes when they change,
 * and the callbacks handle all navigation.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order as Shipment
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.loadingImageView
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_16_C
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

/**
 * Passes each callback through to the child composable that uses it and never calls navigation
 * itself; the back, keep-buying and tracking actions all leave through these lambdas.
 */
@Composable
fun OrderConfirmation(
    isLoading: MutableState<Boolean>,
    placeOrderResponse: MutableState<Order2?>,
    onVisitStore: (storeName: String, storeId: String) -> Unit,
    onClickBack: () -> Unit,
    onClickKeepBuying: () -> Unit,
    onClickSeeOrders: () -> Unit,
    onclicktoGoSeeTracking: (String, Shipment) -> Unit
) {


    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBackground),
        contentAlignment = Alignment.TopStart
    ) {

        // The footer sits in the else branch too, so while loading only the loading image appears
        // and the keep-buying button cannot be tapped.
        if (isLoading.value) {
            loadingImageView()
        } else {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                TitleBar(
                    onBarClik = { onClickBack() },
                    titleBar = stringResource(R.string.successful_payment)
                )

                // Routes the system back gesture to the same onClickBack as the title bar arrow,
                // so both ways out of the screen act the same.
                BackHandler(onBack = { onClickBack() })

                LazyColumn()
                {

                    // items(1) adds exactly one list entry, which holds the header for the whole
                    // order.
                    items(1)
                    {

                        OrderHeader(
                            placeOrderResponse = placeOrderResponse,
                            onVisitStore = onVisitStore,
                            onClickSeeOrders = onClickSeeOrders
                        )

                    }


                    // Expects placeOrderResponse to hold an order whenever isLoading is false,
                    // because the value is read with a non-null assertion here and in the loop
                    // below.
                    if (!placeOrderResponse.value!!.shipments.isNullOrEmpty()) {

                        // The index passed on is the shipment's position in the full list, not
                        // among the shipments shown; with shipments [A with no items, B], only B
                        // is shown and it receives index 1.
                        placeOrderResponse.value!!.shipments.forEachIndexed { index, shipment ->
                            if (!shipment.cProductItems.isNullOrEmpty()) {
                                item {

                                    ShipmentItem(
                                        shipment = shipment,
                                        index = index,
                                        placeOrderResponse = placeOrderResponse,
                                        onclicktoGoSeeTracking = onclicktoGoSeeTracking
                                    )

                                }
                            }
                        }

                    }


                    // Leaves 108dp of empty space after the last shipment so it can scroll clear
                    // of the footer, which is 105dp tall (a 1dp divider plus the 104dp band).
                    items(1) {

                        Spacer(modifier = Modifier.height(108.dp))

                    }


                }

            }
            // Box stacks its children, so this full-size Column with bottom arrangement draws the
            // footer on top of the list instead of below it.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start

            ) {

                Divider(color = footerDivider, thickness = 1.dp)

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(104.dp)
                        .background(colorBackground),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,

                    ) {

                    // Padding comes before background in the modifier chain, so the green pill is
                    // inset 16dp from each edge rather than filling the whole width.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .padding(start = 16.dp, end = 16.dp)
                            .background(
                                btnBannerBuy,
                                RoundedCornerShape(25.dp)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {


                        // The inner Row fills all the space it is given, so the clickable area and
                        // the 1dp border cover the whole 40dp pill, not just the label.
                        Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickable(
                                    onClick = { onClickKeepBuying() }

                                )
                                .border(
                                    width = 1.dp,
                                    color = btnBannerBuy,
                                    shape = RoundedCornerShape(
                                        25.dp
                                    )
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {

                            Row(
                                modifier = Modifier
                                    .fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The label text comes from StringVault.decryptSafe with a fixed
                                // key, not from a string resource as the title bar does.
                                titleText(
                                    modifier = Modifier
                                        .padding(start = 8.dp),
                                    text = StringVault.decryptSafe("126093"),
                                    style = SemiBold_16_C.copy(color = restrictedModalReturnBtn),
                                )

                            }

                        }

                    }
                }
            }


        }
    }
}
