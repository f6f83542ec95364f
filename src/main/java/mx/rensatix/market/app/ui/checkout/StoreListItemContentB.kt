/*
 * Shows one store of the catalog search results as store detail cards, with the same flow as
 * StoreListItemContent except for the StringVault key used as the seller ID fallback.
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
 * Second item content for stores of the search results, rendered the same way as [StoreListItemContent]
 */
class StoreListItemContentB(
    private val searchedSlpResponse: MutableState<Catalog>,
    private val onClickGoStore: (Seller, Boolean) -> Unit,
    private val onClickProduct: (String, String) -> Unit,
    private val clickGoToPCP: (Seller) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must point into the current stores of the catalog held in state.
        val seller = searchedSlpResponse.value.stores[index]
        // Each visit from here passes true with the chosen store.
        val onGoStore: (Seller) -> Unit = { store ->
            onClickGoStore(store, true)
        }
        // When a product is clicked, this lambda reads the current stores list at the same index
        // and falls back to a StringVault value if sellerID is null.
        val onProduct: (String) -> Unit = { productId ->
            onClickProduct(productId, searchedSlpResponse.value.stores[index].sellerID ?: StringVault.decrypt("126151"))
        }
        StoreInfoCards.storeDetails(seller, onGoStore, onProduct, clickGoToPCP)
    }
}
