/*
 * Draws a 24 by 4 dp bar with 4 dp rounded corners, filled with AppColors.lightSecondary and
 * centered horizontally at the top of a full-width column.
 */
package mx.vellarel.le27fa135.o6925a122.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.AppColors

/**
 * Preview can render this directly because the only parameter has a default.
 */
@Preview
@Composable
fun PillIndicator(
    modifier: Modifier = Modifier
) {
    // The column takes a fresh full-width modifier, so the caller's modifier never widens or
    // offsets the row itself.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier is applied to the bar, before the size, clip and background; clip
        // comes before background so the fill is drawn rounded.
        Box(
            modifier = modifier
                .height(4.dp)
                .width(24.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.lightSecondary)
        )
    }
}
