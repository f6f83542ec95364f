/*
 * Renders one store header row of a lazy list from the store at index i in the shared catalog
 * state.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.storeHeader

class StoreListItem(
    private val searchedSlpResponse: MutableState<Catalog>,
    private val onClickGoStore: (Seller, Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = searchedSlpResponse.value.stores[i]
        // Each tap on the header forwards the chosen store to onClickGoStore, with false always as
        // the second argument.
        storeHeader(
            informationStore = item,
            goToStore = { store ->
                onClickGoStore(store, false)
            }
        )
    }
}
