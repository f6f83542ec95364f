/*
 * Renders one carousel entry as a CategoryCarousel whose click opens that entry's category through
 * CategoryClickAction.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PromotionInfo
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.CategoryCarousel

@Composable
internal fun CarouselItemContent(
    carousel: List<PromotionInfo?>,
    goToCategories: (String, String, String) -> Unit,
    index: Int,
) {
        // index must lie within carousel's bounds, or carousel[index] throws when the item is
        // composed.
        CategoryCarousel(
            goToCategories = CategoryClickAction(
                goToCategories,
                carousel,
                index
            ), carousel[index]
        )
    }
