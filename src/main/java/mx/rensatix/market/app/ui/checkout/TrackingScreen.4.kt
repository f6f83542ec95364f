package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.callemex.store.android.R
import mx.callemex.store.android.components.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketShipment
import mx.synorio.display.CancelledBy
import mx.synorio.display.DeliveryType
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_14_L as regular_14_L

@Composable
fun StatusBanner(background: Color, textIconColor: Color, text: String) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .background(
                color = background,
                shape = RoundedCornerShape(20.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(start = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painterResource(id = R.drawable.ic_alert),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 8.dp),
                    tint = textIconColor
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val captionTextStyle = regular_14_L.copy(color = textIconColor)
                    titleText(
                        Modifier.padding(start = 8.dp, end = 8.dp),
                        captionTextStyle,
                        3,
                        1,
                        text
                    )
                    // Adds 12dp below the text inside the banner.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

private fun swipeableState(sv: MutableState<SwipeableState<Int>>): SwipeableState<Int> {
    return sv.value
}

private fun sheetGesturesEnabled(sheetState: MutableState<ExpandedType>): ExpandedType {
    return sheetState.value
}

private fun getCurrentIndex(c: androidx.compose.runtime.State<Int>): Int {
    return c.value
}

private fun swipeableState(sv: MutableState<SwipeableState<Int>>, value: SwipeableState<Int>) {
    sv.value = value
}

private fun sheetGesturesEnabled(sheetState: MutableState<ExpandedType>, value: ExpandedType) {
    sheetState.value = value
}

// Resolves the packaging type by comparing the shop name with the package name of the shipment.
private fun getPackagingType(shipment: BasketShipment?): String {
    var packagingType = StringDecoder.getString("125754")
    // When the shipment or these fields are null, both names fall back to the same default, so the
    // first branch matches and the result turns on the tracking number.
    val locationName = shipment?.c_shopName ?: packagingType
    val trakingPackageName = shipment?.c_shipmentStatus?.packageDetails?.packageName ?: packagingType
    when {
        // Lowercasing both sides makes every comparison here ignore case.
        locationName.toLowerCase() == trakingPackageName.toLowerCase() -> {
            // A missing or empty tracking number means OWN; any other tracking number means
            // STORE_PACKAGING.
            packagingType =
                if (shipment?.c_shipmentStatus?.packageDetails?.trackingNumber.isNullOrEmpty()) DeliveryType.OWN.value else DeliveryType.STORE_PACKAGING.value
        }
        trakingPackageName.toLowerCase() == StringDecoder.getString("125756").toLowerCase() -> {
            packagingType = DeliveryType.PARCEL.value
        }
        trakingPackageName.toLowerCase() == StringDecoder.getString("125757").toLowerCase() -> {
            packagingType = DeliveryType.PICKER.value
        }
    }
    // If no branch matches, the decoded default is returned unchanged.
    return packagingType
}

// Returns who cancelled the shipment's items; a delivery or seller cancellation overrides the first item's value.
private fun getCancelledItems(shipment: BasketShipment?): String {
    var cancelledBy = StringDecoder.getString("125747")
    // Seeded from the first item, or from the default when the list is null or empty.
    var cancelledByTemp = shipment?.c_productItems?.getOrNull(0)?.cancelledBy ?: cancelledBy
    if (shipment?.c_productItems.isNullOrEmpty().not())
        // Items are walked in list order. Only a DELIVERY or SELLER value replaces the running
        // value, so the last such item wins. For example, [SELLER, DELIVERY, other] yields
        // DELIVERY, and a null item keeps the current value.
        shipment?.c_productItems?.forEach { product ->
            cancelledByTemp = if (product?.cancelledBy == CancelledBy.DELIVERY.value) CancelledBy.DELIVERY.value
            else if (product?.cancelledBy == CancelledBy.SELLER.value) CancelledBy.SELLER.value else cancelledByTemp
            if (cancelledBy.isNotBlank()) cancelledBy = cancelledBy else cancelledBy = cancelledByTemp
        }
    cancelledBy = StringDecoder.getString("125748") + cancelledByTemp
    return cancelledByTemp
}
