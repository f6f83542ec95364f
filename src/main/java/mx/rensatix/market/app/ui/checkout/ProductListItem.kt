/*
 * Renders one product row of a lazy list. It reads the product at index i from the shared catalog
 * state and passes it to ProductItem with the detail callback and the search text state.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.rensatix.market.app.ui.checkout.ProductItem

class ProductListItem(
    private val searchedSlpResponse: MutableState<Catalog>,
    private val goToProductDetail: (CartProduct) -> Unit,
    private val editTextSearchloc: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Reading through .value ties the row to the current catalog, so i must be a valid index
        // into products.
        ProductItem(
            productItem = searchedSlpResponse.value.products[i],
            goToProductDetail = goToProductDetail,
            tSearchedText = editTextSearchloc
        )
    }
}
