/*
 * Supplies the first payment from the price breakdown as Compose state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault
import mx.ralleria.contract.ui.PriceBreakdown

class FirstPaymentStateProvider(private val checkoutInfoUi: PriceBreakdown?) : () -> MutableState<String> {
	override fun invoke(): MutableState<String> {
		// Each call creates a new state, and a null breakdown or null field falls back to a
		// StringVault text.
		return mutableStateOf(checkoutInfoUi?.firstPayment ?: StringVault.decryptSafe("117608"))
	}
}
