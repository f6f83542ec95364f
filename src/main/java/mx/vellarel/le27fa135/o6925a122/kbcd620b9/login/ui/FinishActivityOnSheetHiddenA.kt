/*
 * Closes the hosting activity once the modal bottom sheet has settled in its hidden state, after
 * setting a view model flag to false.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class FinishActivityOnSheetHiddenA(
    private val modalSheetState: ModalBottomSheetState,
    private val viewModelLogin: AccountViewModel,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // Any other sheet value, such as expanded or half-expanded, makes the call do nothing.
        if (modalSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            viewModelLogin.gstFlagChangeStatusKaralundi.value = false
            activity.finish()
        }
    }
}
