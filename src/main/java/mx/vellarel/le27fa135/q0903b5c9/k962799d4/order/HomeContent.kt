/*
 * Groups store categories with banner sections; either list may be null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class HomeContent(val categories: List<StoreCategoryItem>? = null,
                       val banners: List<BannerSection>? = null)
