/*
 * Holds two composable lambdas for checkout alerts. One is a full-width column holding only a 4dp
 * spacer, which acts as a vertical gap. The other is a transparent, rounded, full-size box that
 * centres loadingImageView and sizes it from the display metrics read at composition time.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

internal object CheckoutLambdas {

    /**
     * The column's arrangement and alignment apply to its one child, a 4dp spacer, so the only
     * visible effect is a full-width gap 4dp tall.
     */
    internal val columnSpacer:@Composable ()-> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.height(4.dp)
            )
        }
    }


    internal val dialogBackground:@Composable ()-> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        )
        {
            // Context is read from the composition, so the metrics below come from the context
            // that is current wherever this lambda is composed.
            val context = LocalContext.current
            // Despite its name, this holds the display height in pixels.
            val screenWidth  = context.resources.displayMetrics.heightPixels
            val density      = context.resources.displayMetrics.density
            // Pixels are divided by density to get dp. For example, 2400 px / 3.0 gives 800dp, so
            // the image below is 800dp - 180dp = 620dp tall.
            val screenHeight = (screenWidth / density).dp

            loadingImageView(
                modifier = Modifier
                    .height(screenHeight - 180.dp)
                    .fillMaxWidth()
            )

        }
    }


}
