/*
 * Initial-value factory for a saveable early monthly payment text state, used as a
 * rememberSaveable init.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault
import mx.ralleria.contract.ui.PriceBreakdown

internal class EarlyMonthlyPaymentState(
    val checkoutInfoUi: PriceBreakdown?,
) : () -> MutableState<String> {

    /**
     * Falls back to a StringVault string when the breakdown or its earlyMonthlyPayment is null.
     */
    override fun invoke(): MutableState<String> =
        mutableStateOf(checkoutInfoUi?.earlyMonthlyPayment ?: StringVault.getString("117859"))
}
