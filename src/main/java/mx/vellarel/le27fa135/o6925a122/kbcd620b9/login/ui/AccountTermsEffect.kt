package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import mx.melberio.response.model.AccountOpportunityPair

// Shows the terms for the selected account unless they were already accepted and not forced.
internal suspend fun AccountTermsEffect(
    opportunities: List<AccountOpportunityPair>,
    index: String,
    forceShowTerms: Boolean,
    onClick: (String) -> Unit,
    selectedIndex: MutableState<String>,
    isTerms: MutableState<Boolean>
) {
    // No matching cuenta_brm leaves both states unchanged and calls nothing.
    opportunities.forEach {
        if (it.cuenta.cuenta_brm == index) {
            // Any value that doesn't parse as true makes the terms show.
            if (!it.cuenta.terminosYCondiciones.toBoolean() || forceShowTerms) {
                isTerms.value = true
            } else {
                onClick.invoke(selectedIndex.value)
            }
            // Stops at the first match, so later duplicate cuenta_brm entries are ignored.
            return
        }
    }
}
