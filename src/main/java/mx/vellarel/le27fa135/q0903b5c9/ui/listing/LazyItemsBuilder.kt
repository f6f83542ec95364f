/*
 * Adds five lazy-list items to the scope, each drawn by lambda1 from the aliased holder, which
 * receives the item index.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.lazy.LazyListScope
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.ItemSlotLambdas as MarketplaceLambdas

internal object LazyItemsBuilder : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(count = 5, itemContent = MarketplaceLambdas.lambda1)
    }
}
