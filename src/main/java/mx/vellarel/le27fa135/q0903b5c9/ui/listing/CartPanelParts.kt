package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** The cart skeleton's blocks (CartPanel.kt) under the names the item lambdas call them by. */
object CartPanel {
    /** The summary block of the cart skeleton: the section placeholders of CartContent. */
    @Composable
    fun CartSummary() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SectionList()
        }
    }

    /** One product row placeholder. */
    @Composable
    fun ProductItem() = mx.vellarel.le27fa135.q0903b5c9.ui.listing.ProductItem()
}

/** The product list's placeholder item: one product row placeholder per index. */
val productItemPlaceholder: @Composable LazyItemScope.(Int) -> Unit = { CartPanel.ProductItem() }
