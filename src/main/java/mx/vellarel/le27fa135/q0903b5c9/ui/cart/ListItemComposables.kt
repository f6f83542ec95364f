/*
 * Supplies a lazy-list item body as a LazyItemScope lambda that an item block can take directly;
 * it lays out a badge in a column that fills the item's height, centred vertically and aligned to
 * the start.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ListItemComposables {

    /**
     * List item: a vertically centered column filling the item's height.
     */
    val listItemContent: @Composable (LazyItemScope.() -> Unit) = {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Every item gets the fixed value 99, independent of any list data.
            MoreMarketBadge(99)
        }
    }
}
