/*
 * Draws a light gray square sized from the screen width and covers it with the placeholder
 * drawable.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.rensatix.market.app.R

internal class PlaceholderImageBox1(
    private val screenWidth: Int
) {
    @Composable
    operator fun invoke() {
        // screenWidth is taken as a dp count less 64, so 360 gives a 296.dp square.
        val boxModifier = Modifier.size((screenWidth - 64).dp)
            .background(AppColors.lightgray)

        // The only child fills the box, so TopStart has no visible effect.
        Box(modifier = boxModifier, contentAlignment = Alignment.TopStart) {
            val painter = painterResource(id = R.drawable.placeholder)
            // Crop scales the image evenly until it covers the whole square, centered, so its
            // edges may be cut off.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        }
    }
}
