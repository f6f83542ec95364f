/*
 * Cleans typed address text into the view model's current address, then may start a coverage
 * check.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel

class AddressTextChangeHandler(
	private val relocationVM: DeliveryAddressViewModel,
	private val lockedDelegate: MutableState<Boolean>,
) : (String) -> Unit {
	override fun invoke(s: String) {
		val regex = Regex(StringVault.decryptSafe("117719"))
		relocationVM.currentAddress.value = regex.replace(s, StringVault.decryptSafe("117720"))

		// The length is read after the replacement, so a five-character input cut to three
		// characters skips the check, as does a locked state.
		if (!lockedDelegate.value && relocationVM.currentAddress.value.length > 3) {
			relocationVM.checkAddressCoverage(relocationVM.currentAddress.value)
		}
	}
}
