/*
 * Wraps the price breakdown's first-payment text in a new Compose string state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringDecoder
import mx.ralleria.contract.ui.PriceBreakdown

class FirstPaymentProvider(private val checkoutInfoUi: PriceBreakdown?) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        // A missing breakdown or a null firstPayment both yield a StringDecoder fallback.
        return mutableStateOf(checkoutInfoUi?.firstPayment ?: StringDecoder.decode("117863"))
    }
}
