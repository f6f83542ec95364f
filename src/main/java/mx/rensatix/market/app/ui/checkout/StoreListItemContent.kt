/*
 * Renders the store at a given index of the catalog search results as store detail cards. It
 * adapts the caller's two-argument callbacks to the one-argument forms the cards take.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.strings.StringVault

import mx.rensatix.market.app.ui.checkout.StoreInfoCards
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller

/**
 * Item content that renders one store of the search results in a lazy list
 */
class StoreListItemContent(
    private val searchedSlpResponse: MutableState<Catalog>,
    private val onClickGoStore: (Seller, Boolean) -> Unit,
    private val onClickProduct: (String, String) -> Unit,
    private val clickGoToPCP: (Seller) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading the state value here makes this item recompose when searchedSlpResponse changes.
        val seller = searchedSlpResponse.value.stores[index]
        // Opening a store from this list always passes true as the second argument.
        val onGoStore: (Seller) -> Unit = { store ->
            onClickGoStore(store, true)
        }
        // The store is looked up by index again when the click happens, and a StringVault value
        // stands in when its sellerID is null.
        val onProduct: (String) -> Unit = { productId ->
            onClickProduct(productId, searchedSlpResponse.value.stores[index].sellerID ?: StringVault.decrypt("126145"))
        }
        StoreInfoCards.storeDetails(seller, onGoStore, onProduct, clickGoToPCP)
    }
}
