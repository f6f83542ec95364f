/*
 * Renders one store header for a lazy list item, taking the store at index i from the observed
 * catalog state.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.storeHeader

class SearchStoreItem(
    private val searchedSlpResponse: MutableState<Catalog>,
    private val onClickGoStore: (Seller, Boolean) -> Unit
){
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int){
        // Header clicks pass the seller and false to onClickGoStore; i must be a valid index into
        // stores, or indexing throws.
        storeHeader(
            searchedSlpResponse.value.stores[i],
            goToStore = {  onClickGoStore(it, false)}
        )
    }

}
