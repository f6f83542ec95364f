package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R as AppR
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.OrderDetailsSection
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.OrderPriceSummary
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

/**
 * One order of the history: its details, one row per shipment (the store name opens the store,
 * the rest of the row opens that shipment's tracking), the amounts and the buy-again button.
 * A finished buy-again hands over to onBuyAgainSuccess; while the order loads only a progress
 * indicator shows.
 */
@Composable
fun OrderScreen(
    order: MutableState<Order2?>,
    onBackClick: () -> Unit,
    onVisitStore: (String, String) -> Unit,
    onClickWhatsapp: () -> Unit,
    onShipmentSelected: (Order) -> Unit,
    onBuyAgain: () -> Unit,
    isLoading: MutableState<Boolean>,
    isBuyAgainLoading: MutableState<Boolean>,
    buyAgainSuccess: MutableState<Boolean>,
    onBuyAgainSuccess: () -> Unit
) {
    if (buyAgainSuccess.value) {
        onBuyAgainSuccess()
    }
    if (isBuyAgainLoading.value) {
        AlertDialogs.emptyDialogPreview()
    }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            title = order.value?.orderNo ?: "",
            isAddress = false,
            isCartVisible = false,
            onBackClik = onBackClick,
            onCartClik = {},
            onAddressClik = {}
        )
        val current = order.value
        if (isLoading.value || current == null) {
            CircularProgressIndicator(
                color = AppColors.btnBannerBuy,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(24.dp)
            )
        } else {
            LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
                item { OrderDetailsSection(onClickWhatsapp, current) }
                current.shipments.forEach { shipment ->
                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                                .clickable { onShipmentSelected(shipment) }
                        ) {
                            titleText(
                                Modifier.clickable {
                                    onVisitStore(shipment.cShopName ?: "", shipment.cShopId ?: "")
                                },
                                style = AppTextStyles.semiBold_16_L.copy(color = AppColors.btnBannerBuy),
                                title = shipment.cShopName ?: ""
                            )
                        }
                    }
                }
                item { OrderPriceSummary(current) }
                item {
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = onBuyAgain,
                        colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.btnBannerBuy),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        titleText(
                            style = AppTextStyles.semiBold_16_L.copy(color = AppColors.colorBackground),
                            title = stringResource(AppR.string.order_buy_again)
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
