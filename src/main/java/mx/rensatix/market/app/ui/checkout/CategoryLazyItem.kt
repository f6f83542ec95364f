package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage

/** Renders the category item at an index; selecting it clears the current products and reports its subcategory. */
internal class CategoryLazyItem(
    private val listCategories: Category2,
    private val selectedIndex: MutableState<Int>,
    private val data: androidx.compose.runtime.State<ProductPage?>,
    private val onSubCatClik: (Category2) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) = scope.run {
        // Selection highlight depends on selectedIndex matching this index.
        CategoryChip(
            listCategories,
            i,
            selectedIndex.value == i,
            {
                // Selection is updated first so the chip highlights before new data loads.
                selectedIndex.value = i
                // data may still be null when a chip is tapped; then there is nothing to clear.
                data.value?.productos?.clear()
                // i must be a valid index into subCategory.
                onSubCatClik(listCategories.subCategory[i])
            }
        )
    }
}
