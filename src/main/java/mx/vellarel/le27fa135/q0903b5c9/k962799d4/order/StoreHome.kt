/*
 * Groups a merchant with its category group, product sections and banners; each of them may be
 * null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class StoreHome(
    var storeData: Merchant? = null,
    val categoriesGeneral: CategoryGroup? = null,
    val productsCategory: List<ProductSection>? = null,
    val banners: List<BannerSection>? = null
)
