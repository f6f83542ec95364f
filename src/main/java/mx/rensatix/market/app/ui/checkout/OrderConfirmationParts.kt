package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

/**
 * The head of the placed-order page: the order number, one link per store of the order (it opens
 * that store) and the link to the order history.
 */
@Composable
fun OrderHeader(
    placeOrderResponse: MutableState<Order2?>,
    onVisitStore: (storeName: String, storeId: String) -> Unit,
    onClickSeeOrders: () -> Unit
) {
    val order = placeOrderResponse.value
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        titleText(
            style = AppTextStyles.semiBold_18_L.copy(color = AppColors.nigthNormal),
            title = order?.orderNo ?: ""
        )
        order?.shipments?.distinctBy { it.cShopId }?.forEach { shipment ->
            titleText(
                Modifier.padding(top = 8.dp)
                    .clickable { onVisitStore(shipment.cShopName ?: "", shipment.cShopId ?: "") },
                style = AppTextStyles.semiBold_16_L.copy(color = AppColors.btnBannerBuy),
                title = shipment.cShopName ?: ""
            )
        }
        titleText(
            Modifier.padding(top = 16.dp).clickable { onClickSeeOrders() },
            style = AppTextStyles.semiBold_16_L.copy(color = AppColors.btnBannerBuy),
            title = stringResource(AppR.string.order_see_orders)
        )
    }
}

/**
 * One shipment of the placed order: its store, its products and the link that opens its
 * tracking with the order number and the shipment.
 */
@Composable
fun ShipmentItem(
    shipment: Order,
    index: Int,
    placeOrderResponse: MutableState<Order2?>,
    onclicktoGoSeeTracking: (String, Order) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        titleText(
            style = AppTextStyles.semiBold_16_L.copy(color = AppColors.nigthNormal),
            title = shipment.cShopName ?: ""
        )
        shipment.cProductItems.forEach { product ->
            titleText(
                Modifier.padding(top = 4.dp),
                style = AppTextStyles.medium_14_L.copy(color = AppColors.nigthNormal),
                title = product.productName ?: ""
            )
        }
        titleText(
            Modifier.padding(top = 8.dp).clickable {
                onclicktoGoSeeTracking(placeOrderResponse.value?.orderNo ?: "", shipment)
            },
            style = AppTextStyles.semiBold_16_L.copy(color = AppColors.btnBannerBuy),
            title = stringResource(AppR.string.order_see_tracking)
        )
    }
}
