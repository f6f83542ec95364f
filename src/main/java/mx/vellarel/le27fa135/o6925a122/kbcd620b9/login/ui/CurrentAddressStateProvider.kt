/*
 * Returns the view model's own current-address state object, not a new one, so writes made through
 * it reach the view model.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel

class CurrentAddressStateProvider(private val relocationVM: DeliveryAddressViewModel) : () -> MutableState<String> {
	override fun invoke(): MutableState<String> {
		return relocationVM.currentAddress
	}
}
