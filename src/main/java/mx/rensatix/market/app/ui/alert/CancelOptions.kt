package mx.rensatix.market.app.ui.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.OptionValue
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.cancelOptionItem as cancelOptionRow

/**
 * One reason row of the cancel-order list, under the argument names the list item passes: the
 * option, the row's own index, the click with the option text and index, and the chosen index.
 */
@Composable
fun cancelOptionItem(
    option: OptionValue,
    optionState: MutableState<Int>,
    onOptionClick: (String, Int) -> Unit,
    optionSelection: MutableState<Int>
) = cancelOptionRow(option, optionState, onOptionClick, optionSelection)
