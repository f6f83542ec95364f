/*
 * Renders the store header at index i of the observed catalog, with a remembered
 * StoreItemClickHandler so that clicks reach the callback with false.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.storeHeader

class SearchStoreItemAlt(
    private val searchedSlpResponse: MutableState<Catalog>,
    private val onClickGoStore: (Seller, Boolean) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int
    ) {
        val currentStore = searchedSlpResponse.value.stores[i]
        // Because remember is keyed on onClickGoStore, the same handler instance is reused until a
        // different callback is passed, and then a new one is built.
        storeHeader(
            informationStore = currentStore,
            goToStore = remember(onClickGoStore) { StoreItemClickHandler(onClickGoStore) }
        )
    }
}
