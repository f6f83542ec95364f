package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal class BrandGridContent(
    private val brandList: Array<String?>,
    private val onBrandClick: (String) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Always emits exactly four cells, so brandList needs at least four entries; a null entry
        // is drawn as a logo with an empty URL.
        scope.items(4) { index ->
            BrandLogo(brandList[index].orEmpty(), onBrandClick)
        }
    }
}
