/*
 * Adds a single item to a lazy list, rendering ExpandedTypeItemContent with the shared expansion
 * state.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import mx.rensatix.market.app.ui.checkout.ExpandedType

internal class ExpandedItemBuilder(
    private val expandedType: MutableState<ExpandedType>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The content object is built inside the item lambda, so each composition of the item
        // creates a new one.
        scope.item(content = { with(ExpandedTypeItemContent(expandedType)) { invoke() } })
    }
}
