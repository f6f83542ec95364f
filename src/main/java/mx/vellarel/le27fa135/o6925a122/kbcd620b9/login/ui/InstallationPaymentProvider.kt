/*
 * Returns a new Compose string state holding the installation payment from an optional price
 * breakdown.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringDecoder
import mx.ralleria.contract.ui.PriceBreakdown

class InstallationPaymentProvider(private val checkoutInfoUi: PriceBreakdown?) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        // Falls back to a StringDecoder value when the breakdown or its installationPayment is
        // null.
        return mutableStateOf(checkoutInfoUi?.installationPayment ?: StringDecoder.decode("117823"))
    }
}
