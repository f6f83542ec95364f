/*
 * Provides two preview composables: a blue box that fills all available space, and a call to
 * CircleIcon with no arguments.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object PreviewLambdas {

    /**
     * fillMaxSize is applied before background, so the blue fills the whole expanded area.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .background(Color.Blue)
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        CircleIcon()
    }
}
