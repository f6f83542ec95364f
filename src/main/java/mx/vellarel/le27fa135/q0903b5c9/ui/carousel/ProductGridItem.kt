/*
 * Draws one grid cell as a product card whose text, prices and image come from looked-up strings,
 * with only the store's open flag read from shared state. The top-level extension builds a new
 * holder on each call and invokes it with its receiver scope and index.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Promotion2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ProductCard

class ProductGridItem(
    private val storeData: MutableState<Merchant>,
    private val goToProductDetail: (String) -> Unit
) {
    @Composable
    operator fun invoke(gridItemScope: LazyGridItemScope, index: Int) {
        // A one-entry promotion list, rebuilt on each composition.
        val dummyPromotions = listOf(Promotion2(name = StringVault.getString("125002")))
        // Tapping sends a fixed looked-up id to the detail callback. A null open flag counts as
        // open, and reading storeData.value here recomposes the cell when that state changes.
        ProductCard(
            backgroundImg = StringVault.getString("125003"),
            callToAction = { goToProductDetail(StringVault.getString("124997")) },
            addToCart = {},
            isSendExpress = true,
            productDescription = StringVault.getString("125004"),
            realPrice = StringVault.getString("125005"),
            rangePrice = null,
            discountPrice = StringVault.getString("125006"),
            discountPercentage = StringVault.getString("125007"),
            amountForPayments = StringVault.getString("125008"),
            hasVariants = true,
            colorList = StringVault.getString("125009"),
            promotion = dummyPromotions,
            isOpen = storeData.value.open ?: true
        )
    }
}

/** Adds the cell to the grid, in the call form of the LazyVerticalGrid blocks. */
@Composable
fun LazyGridItemScope.ProductGridItem(storeData: MutableState<Merchant>, goToProductDetail: (String) -> Unit, index: Int) {
    ProductGridItem(storeData, goToProductDetail).invoke(this, index)
}
