/*
 * Draws a full-width, clickable, elevated card whose label comes from SeeMoreRowContent. Each tap
 * flips the shared seemore flag through ToggleSeeMoreAction. The label reads that same
 * MutableState, so it recomposes with the other text after a tap.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SeeMoreItem(
    private val seemore: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = remember { ToggleSeeMoreAction(seemore) })
                .padding(16.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            Surface(
                Modifier
                    .height(50.dp)
                    .fillMaxSize(),
                RoundedCornerShape(8.dp),
                elevation = 3.dp
            ) {
                // A new SeeMoreRowContent is built on each recomposition and invoked at once to
                // emit the label.
                SeeMoreRowContent(
                    seemore
                )()
            }
        }
    }
}
