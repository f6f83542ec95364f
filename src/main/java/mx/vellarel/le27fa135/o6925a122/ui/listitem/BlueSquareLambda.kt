/*
 * Draws a solid blue square, sized by a 1:1 aspect ratio that tries the incoming height constraint
 * before the width.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object BlueSquareLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The size is set before the background, so the blue fill covers exactly the square.
        Box(modifier = Modifier.let {
                    it.aspectRatio(ratio = 1f, matchHeightConstraintsFirst = true)
                }.let {
                    it.background(color = Color.Blue)
                })
    }
}
