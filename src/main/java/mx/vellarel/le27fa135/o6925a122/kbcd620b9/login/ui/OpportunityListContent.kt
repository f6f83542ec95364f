/*
 * Emits one OpportunityItem per account-opportunity pair into a lazy list, matching the selection
 * by each account's cuenta_brm against the shared selected-value state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import mx.melberio.response.model.AccountOpportunityPair

class OpportunityListContent(
    private val opportunities: List<AccountOpportunityPair>,
    private val selectedIndex: MutableState<String>,
    private val onItemClick: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A single entry gets no elevation and is never shown as selected, because highlighting
        // only applies when there are at least two entries to choose between.
        scope.items(opportunities.size) { index ->
            OpportunityItem(
                elevation = if (opportunities.size == 1) 0.dp else 1.dp,
                index = index,
                isSelected = (selectedIndex.value == opportunities[index].cuenta.cuenta_brm &&
                        opportunities.size > 1),
                onItemClick = onItemClick,
                opportunities = opportunities
            )
        }
    }
}
