/*
 * Handles a pick from the opportunity list by storing the picked id, then either forwarding it or
 * opening the terms sheet.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import mx.melberio.response.model.AccountOpportunityPair

class OnAccountSelectedLambda(
    private val selectedIndex: MutableState<String>,
    private val opportunities: List<AccountOpportunityPair>,
    private val onSelectOpportunity: (String) -> Unit,
    private val scope: CoroutineScope,
    private val isTerms: MutableState<Boolean>,
    private val modalSheetStateforTerms: ModalBottomSheetState
) : (String) -> Unit {
    override fun invoke(arrayId: String) {
        selectedIndex.value = arrayId

        // With zero or one entries, or an id matching no cuenta_brm, the id is only stored.
        if (opportunities.size > 1) {
            for (opp in opportunities) {
                if (opp.cuenta.cuenta_brm == selectedIndex.value) {
                    // Only "true" in any letter case counts as accepted, so "TRUE" forwards while
                    // "1" opens terms.
                    if (opp.cuenta.terminosYCondiciones.toBoolean()) {
                        onSelectOpportunity(selectedIndex.value)
                        return
                    } else {
                        // Terms not accepted yet: open the terms sheet
                        scope.launch {
                            isTerms.value = true
                            // show suspends, hence the launch in the given scope.
                            modalSheetStateforTerms.show()
                        }

                        return
                    }
                }
            }
        }
    }
}
