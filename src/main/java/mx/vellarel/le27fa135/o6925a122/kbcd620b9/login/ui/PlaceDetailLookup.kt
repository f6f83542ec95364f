/*
 * Resolves a place ID to a delivery address, preferring detail already attached to a prediction in
 * the list and otherwise asking the view model.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import mx.com.lanlevo.core41.delivery.toTPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction

class PlaceDetailLookup(private val predictedAddressList: SnapshotStateList<GooglePlacePrediction>, private val relocationVM: DeliveryAddressViewModel) {
	suspend operator fun invoke(coroutineScope: CoroutineScope, placeId: String): TPDeliveryAddress? {
		// Takes the first prediction whose place ID matches; no match, or a match without detail,
		// gives null here and sends the lookup to the view model.
		val tpDeliveryAddress = predictedAddressList.firstOrNull { it.placeId == placeId }?.placeDetail?.toTPDeliveryAddress()
		return tpDeliveryAddress ?: relocationVM.getPlaceDetail(placeId)
	}
}
