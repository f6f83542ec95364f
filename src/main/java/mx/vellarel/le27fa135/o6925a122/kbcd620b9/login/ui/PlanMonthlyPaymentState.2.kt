package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault
import mx.ralleria.contract.ui.PriceBreakdown

internal class PlanMonthlyPaymentState(
    val checkoutInfoUi: PriceBreakdown?,
) : () -> MutableState<String> {

    /**
     * Runs once as a rememberSaveable initializer. A null breakdown or null planMonthlyPayment
     * shows the vault fallback text instead of an empty label.
     */
    override fun invoke(): MutableState<String> =
        mutableStateOf(checkoutInfoUi?.planMonthlyPayment ?: StringVault.getString("117869"))
}
