/*
 * Fills a lazy list with two shimmer placeholder boxes, each placed after a 16dp spacer. The
 * extension function at the end lets a LazyListScope receiver apply the object to itself.
 */
package mx.elrara.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer

private object TwoItemsSection : (LazyListScope) -> Unit {
    /**
     * The index is ignored, so both cells look the same.
     */
    internal val lambda_2: @Composable LazyItemScope.(Int) -> Unit = {
        Row(Modifier, Arrangement.Start, Alignment.Top) {
            // Because the spacer sits inside each row, every placeholder, including the first,
            // gets 16dp of space on its start side.
            Spacer(Modifier.width(16.dp))
            // Each box is a 220 by 350 dp shimmer clipped to 30dp rounded corners.
            Box(
                Modifier
                    .height(350.dp)
                    .width(220.dp)
                    .shimmer(RoundedCornerShape(30.dp))
            )
        }
    }

    override fun invoke(scope: LazyListScope) {
        // Changing the count here changes how many placeholders the skeleton row shows.
        scope.items(2, itemContent = lambda_2)
    }
}

/** The two shimmer placeholders, in the call form of the skeleton's LazyRow. */
internal fun LazyListScope.twoItemsSection() = TwoItemsSection.invoke(this)
