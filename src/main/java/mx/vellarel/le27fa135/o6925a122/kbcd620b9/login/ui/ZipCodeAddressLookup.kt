/*
 * Suspending lookup that passes a latitude and longitude to the view model and returns its
 * delivery address, which may be null.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import kotlinx.coroutines.CoroutineScope
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

class ZipCodeAddressLookup(private val relocationVM: DeliveryAddressViewModel) {
	suspend operator fun invoke(coroutineScope: CoroutineScope, latitude: Double, longitude: Double): TPDeliveryAddress? {
		return relocationVM.getAddressWithinZipCode(latitude, longitude)
	}
}
