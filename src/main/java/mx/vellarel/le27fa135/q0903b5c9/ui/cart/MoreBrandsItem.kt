/*
 * Draws the trailing more-brands cell of a lazy row: a vertically centered column holding a button
 * given the brand count minus three and the click callback.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

internal class MoreBrandsItem(
    private val brandList: List<Merchant?>?,
    private val onMoreBrandClick: () -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            val hiddenBrandsCount = brandList?.size!!
            // brandList must be non-null; five entries pass 2, while three or fewer pass zero or a
            // negative count.
            MoreBrandsButton(hiddenBrandsCount - 3, onMoreBrandClick)
        }
    }
}
