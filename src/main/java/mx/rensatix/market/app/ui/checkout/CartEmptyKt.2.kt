package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.talrolor.ui.typography.Bold_16_C as bold_16_C
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.ui.typography.Medium_16_C as medium_16_C
import mx.talbetia.client.app.widgets.titleText

// Draws a single selectable sub-category entry, with its label and click handling.
@Composable
fun CategoryChip(
    listCategories: Category2,
    index: Int,
    selected: Boolean,
    onClick: (Int) -> Unit
) {
    // The index must be a valid position in subCategory, or this lookup throws; from here on the
    // name refers to the single entry.
    val listCategories = listCategories.subCategory[index]
    // Remembered so the same source survives recomposition; with indication = null, taps draw no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 10.dp)
            .background(if (selected) btnBannerBuy else colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This column's own background is applied after its 5dp bottom padding, so that strip
        // shows the outer selection colour as a band under the label.
        Column(
            modifier = Modifier
                .padding(bottom = 5.dp)
                .background(colorBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(bottom = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the label is clickable, and it reports the index rather than the entry.
                // Selection changes the weight only, since the colour is always dayDArker.
                titleText(
                    modifier = Modifier.clickable(
                        indication = null,
                        interactionSource = interactionSource
                    ) { onClick(index) },
                    text = listCategories.name,
                    textStyle = (if (selected) bold_16_C else medium_16_C).copy(color = dayDArker)
                )
            }
        }
    }
}
