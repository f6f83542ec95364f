package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.rensatix.market.app.compose.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketShipment
import mx.synorio.display.CancelledBy
import mx.synorio.display.OrderStatus
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * Encabezado del seguimiento de un envío cancelado: botón de regreso, título,
 * estado cancelado y, según quién canceló, un aviso.
 *
 * @param onBackClick Callback al pulsar el botón de regreso.
 * @param shipment Envío cuyos productos y estado determinan el aviso de cancelación.
 */
@Composable
fun ShipmentHeader(
    onBackClick: () -> Unit,
    shipment: BasketShipment
) {
    // Sections stack top to bottom: header, divider, cancelled status, then the optional banner.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // ========== HEADER: regreso + título + espacio vacío (derecha) ==========
        // Altura 64dp; padding 8dp horizontal y 12dp vertical; centrado vertical
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Botón de regreso 40dp, padding 8dp
            Image(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = StringVault.decryptSafe("125712"),
                modifier = Modifier
                    .clickable(onClick = onBackClick)
                    .shadow(
                        elevation = 4.dp,
                        ambientColor = Color(0x0A000000),
                        spotColor = Color(0x0A000000)
                    )
                    .width(40.dp)
                    .height(40.dp)
                    .padding(8.dp)
            )

            // Título - 154x48, centrado
            Column(
                modifier = Modifier
                    .width(154.dp)
                    .height(48.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                titleText(
                    text = StringVault.decryptSafe("125713"),
                    style = AppTextStyles.Medium_16_C,

                )
            }

            // Espacio vacío 40dp, padding 8dp, Top Start (equilibra el botón de regreso)
            Column(
                modifier = Modifier
                    .size(40.dp)
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            }
        }

        // Sección bajo un divisor de 1dp: estado cancelado
        ColoredDivider(AppColors.colorplaceholderBar, modifier = Modifier.fillMaxWidth(), thickness = 1)
        // The 16dp side inset applies only to the status text; the divider above spans the full
        // width.
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Espacio debajo del divider
            Spacer(modifier = Modifier.height(16.dp))

            // Estado cancelado
            titleText(
                text = OrderStatus.CANCELLED.value,
                style = AppTextStyles.SemiBold_20_L.copy(
                    color = AppColors.nigthNormal
                )
            )
            Spacer(modifier = Modifier.height(4.dp))

        }

        // Quién canceló: por defecto el del primer producto; si el estado actual del envío
        // coincide con el esperado, se buscan DELIVERY o SELLER entre los productos.
        var lastCancelledBy = StringVault.decryptSafe("125714")
        // Starts from the first product's value. A null or empty product list, or a null value,
        // falls back to the default read just above.
        var cancelledBy = shipment.c_productItems?.firstOrNull()?.cancelledBy ?: lastCancelledBy
        // A null status turns into the text "null" here, so it fails the comparison instead of
        // throwing. Both sides are lowercased, so the match ignores case.
        val currentStatus = shipment.c_shipmentStatus?.currrentStatus.toString().lowercase()
        if (currentStatus == StringVault.decryptSafe("125716").lowercase()) {
            if (!shipment.c_productItems.isNullOrEmpty()) {
                // Items are scanned in order, and the last one marked DELIVERY or SELLER decides.
                // Null items and any other values leave the current choice as it is.
                shipment.c_productItems?.forEach { item ->
                    if (item?.cancelledBy == CancelledBy.DELIVERY.value) {
                        cancelledBy = CancelledBy.DELIVERY.value
                    } else if (item?.cancelledBy == CancelledBy.SELLER.value) {
                        cancelledBy = CancelledBy.SELLER.value
                    }
                    if (lastCancelledBy.isNullOrBlank()) {
                        lastCancelledBy = cancelledBy
                    } else {
                        lastCancelledBy == cancelledBy
                    }
                }
            }
        }

        // Only DELIVERY and SELLER show a banner; any other value leaves this area empty.
        when (cancelledBy) {
            CancelledBy.DELIVERY.value -> {
                // Both banners share the same background and accent colours and differ only in the
                // message.
                StatusBanner(
                    background = AppColors.warningbackgroundCheckout,
                    accent = AppColors.colorcancel,
                    message = stringResource(R.string.message_in_tracking_when_the_store_canceled_the_order)
                )
            }
            CancelledBy.SELLER.value -> {
                StatusBanner(
                    background = AppColors.warningbackgroundCheckout,
                    accent = AppColors.colorcancel,
                    message = stringResource(R.string.total_cancel_seller)
                )
            }
        }

        // This bottom gap is added whether or not a banner was shown.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
