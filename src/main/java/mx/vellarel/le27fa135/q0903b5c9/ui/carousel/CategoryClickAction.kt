package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PromotionInfo

@Suppress("NOTHING_TO_INLINE", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class CategoryClickAction(private val goToCategories: (String, String, String) -> Unit,
    private val carousel: List<PromotionInfo?>,
    private val index: Int) :
    (String, Category2?) -> Unit {
    // Opens the category of the carousel entry at this index; the clicked arguments are not used.
    override fun invoke(text: String, category: Category2?) {
        // The carousel entry, its category, id and name must all be non-null, or `!!` throws
        // NullPointerException. The entry is looked up when clicked.
        goToCategories(
            carousel[index]?.category?.id!!,
            StringVault.getString("125252"),
            carousel[index]?.category?.name!!
        )
    }
}
