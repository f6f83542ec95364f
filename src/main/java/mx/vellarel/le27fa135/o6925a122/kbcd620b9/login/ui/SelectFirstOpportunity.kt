/*
 * Picks the first account opportunity and can be passed wherever a () -> Unit is expected. It
 * stores that account's cuenta_brm in the shared selectedIndex state. Then it either forwards that
 * value to onSelectOpportunity, or opens the terms sheet when terms are not accepted.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.melberio.response.model.AccountOpportunityPair

class SelectFirstOpportunity(
    val selectedIndex: MutableState<String>,
    val opportunities: List<AccountOpportunityPair>,
    val onSelectOpportunity: (index: String) -> Unit,
    val scope: CoroutineScope,
    val isTerms: MutableState<Boolean>,
    val modalSheetStateforTerms: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        // Needs a non-empty opportunities list; an empty one throws at index 0 here, before any
        // state changes.
        selectedIndex.value = opportunities[0].cuenta.cuenta_brm
        if (opportunities[0].cuenta.terminosYCondiciones.toBoolean()) {
            onSelectOpportunity(opportunities[0].cuenta.cuenta_brm)
        } else {
            // Terms not accepted yet: open the terms sheet
            scope.launch {
                // The flag is set before show, so it already reads true when the sheet opens;
                // NeedHelpLink sets its own flag to false in the same order.
                isTerms.value = true
                modalSheetStateforTerms.show()
            }
        }
    }
}
