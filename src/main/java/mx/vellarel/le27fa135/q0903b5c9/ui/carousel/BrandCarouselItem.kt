/*
 * Renders one carousel entry by reading the i-th img entry of the section's first brands element,
 * passing its image and logo to PopularBrands, and wiring goToCategories to an
 * OpenBrandCategoryAction built from the same callback, section and index.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductSection
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.PopularBrands

@Composable
internal fun BrandCarouselItem(
    cat: ProductSection?,
    goToCategory: (String, String, String) -> Unit,
    i: Int,
) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Shared fallback for a missing image or logo
            val fallback = StringVault.decryptSafe("125169")
            // The !! throws unless cat and its brands are non-null, while a null img, entry or
            // field falls back instead.
            PopularBrands(
                backgroundPopularBrands = cat?.brands!![0]?.img?.get(i)?.image ?: fallback,
                logoPopularBrands = cat?.brands!![0]?.img?.get(i)?.logo ?: fallback,
                goToCategories = OpenBrandCategoryAction(goToCategory, cat, i)::invoke
            )
        }
    }
