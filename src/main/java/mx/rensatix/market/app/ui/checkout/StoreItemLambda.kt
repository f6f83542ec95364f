/*
 * Renders the store at a given index of the shared Catalog state through StoreInfoCards and routes
 * its clicks to the caller's callbacks. Store clicks pass true as the flag, and product clicks add
 * the seller ID.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller
import mx.rensatix.market.app.ui.checkout.StoreInfoCards

class StoreItemLambda(
    private val searchedSlpResponse: MutableState<Catalog>,
    private val onClickGoStore: (Seller, Boolean) -> Unit,
    private val onClickProduct: (String, String) -> Unit,
    private val clickGoToPCP: (Seller) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within stores. The product click reads that store again from the
        // current state, and it sends a StringVault fallback when sellerID is null.
        StoreInfoCards.storeDetails(
            store = searchedSlpResponse.value.stores[index],
            goToStoreClick = { onClickGoStore(it, true) },
            onProductClick = {
                onClickProduct(
                    it,
                    searchedSlpResponse.value.stores[index].sellerID
                        ?: StringVault.getString("126177")
                )
            },
            goToPCP = clickGoToPCP
        )
    }
}
