/*
 * No-argument action that sends the current date index and shift to the view model's
 * confirmServiceDate.
 */
package mx.gallemex.ui

import androidx.compose.runtime.MutableState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel

class ConfirmServiceAction(
    private val viewModel: PreRegisterViewModel,
    private val selectedIndex: MutableState<Int>,
    private val selectedShift: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Both values are read at click time, so the latest selection is used.
        viewModel.confirmServiceDate(selectedIndex.value, selectedShift.value)
    }
}
