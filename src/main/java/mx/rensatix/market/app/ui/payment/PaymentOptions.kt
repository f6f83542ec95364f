package mx.rensatix.market.app.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.fennovo.credit.model.PaymentSummary
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.PaymentOption as InstallmentOption

/**
 * One instalment option of the credit payment, under the argument names the payment screen
 * passes: the option, the row's own index, the choice (text, id, periodicity, months) and the
 * chosen option's id.
 */
@Composable
fun PaymentOption(
    item: PaymentSummary,
    selectedOption: MutableState<Int>,
    onOptionSelected: (String, Int, String, String) -> Unit,
    selection: MutableState<Int>
) = InstallmentOption(item, selectedOption, onOptionSelected, selection)
