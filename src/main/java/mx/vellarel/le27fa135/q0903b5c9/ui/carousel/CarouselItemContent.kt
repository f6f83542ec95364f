package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PromotionInfo
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.CategoryCarousel

/**
 * Lazy-list item content for the carousel list. The LazyItemScope receiver is not used.
 */
@Suppress("NOTHING_TO_INLINE", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class CarouselItemContent(private val carousel: List<PromotionInfo?>, private val goToCategories: (String, String, String) -> Unit) :
    @Composable
    LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Each item gets its own action bound to its index. index must be within carousel when the
        // item is built and when it is clicked.
        CategoryCarousel(
            onCategoryClick = CategoryClickAction(
                goToCategories,
                carousel,
                index
            ), carousel[index]
        )
    }
}
