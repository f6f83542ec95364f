/*
 * Fills a lazy list with one AccountItem per account–opportunity pair, highlighting the entry
 * whose cuenta.cuenta_brm equals the shared selected-index state and forwarding clicks to
 * onItemClick.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import mx.melberio.response.model.AccountOpportunityPair

class OpportunityListBuilder(
    val opportunities: List<AccountOpportunityPair>,
    val onItemClick: (index: String) -> Unit,
    val selectedIndex: MutableState<String>) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // Items share a single content type (null)
        lazyListScope.items(opportunities.size, null,{ opportunities[it]; null }){index->
            AccountItem(
                elevation = 5.dp,
                account = opportunities[index],
                onClick =  onItemClick,
                isSelected = selectedIndex.value == opportunities[index].cuenta.cuenta_brm
            )
        }
    }

}
