/*
 * Renders one merchant avatar in a lazy row item. It picks an image URL, falling back to the first
 * media image and then a decoded default string. It wraps the avatar in a vertically centered
 * column and reports the merchant at the given index on tap.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

internal class BrandRowItem(
    private val brandList: List<Merchant?>?,
    private val onBrandClick: (Merchant) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Prefer the brand logo; otherwise use the first media image.
        val logoUrl = brandList?.get(index)?.logo
            .takeIf { !it.isNullOrEmpty() }
            ?: brandList?.get(index)?.media?.img?.firstOrNull()?.url
            ?: StringDecoder.decode("124329")
        Column(
            modifier = Modifier
                .padding(end = 5.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The click lambda reads the list only when tapped, and requires both brandList and
            // the entry at index to be non-null.
            BrandAvatar(
                logoUrl,
                { onBrandClick(brandList!![index]!!) }
            )
        }
    }
}
