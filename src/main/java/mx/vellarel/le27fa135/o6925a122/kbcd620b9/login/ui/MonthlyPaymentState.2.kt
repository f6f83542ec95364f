package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault
import mx.ralleria.contract.ui.PriceBreakdown

internal class MonthlyPaymentState(
    val checkoutInfoUi: PriceBreakdown?,
) : () -> MutableState<String> {

    /**
     * Runs once as a rememberSaveable initializer. A null breakdown or null monthlyPayment shows
     * the vault fallback text.
     */
    override fun invoke(): MutableState<String> =
        mutableStateOf(checkoutInfoUi?.monthlyPayment ?: StringVault.getString("117873"))
}
