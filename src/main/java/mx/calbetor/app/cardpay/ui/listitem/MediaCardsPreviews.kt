/*
 * Renders MediaCardLayout once with 4 dp padding, inside a Column within a Box that adds 8 dp of
 * outer padding, all aligned to the top-start corner.
 */
package mx.calbetor.app.cardpay.ui.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object MediaCardsPreviews {

    @Composable
    fun MediaCardLayoutPreview() {
        Box(
            modifier = Modifier
                .padding(8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Column holds a single child, so its arrangement and alignment only pin that card
            // to the top-start of the padded Box.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every other parameter keeps its default value
                MediaCardLayout(
                    padding = 4.dp
                )
            }
        }
    }
}
