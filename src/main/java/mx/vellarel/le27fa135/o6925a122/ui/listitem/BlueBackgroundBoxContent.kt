/*
 * Draws an empty box painted solid blue that takes all the space its parent's constraints allow.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object BlueBackgroundBoxContent {
    @Composable
    operator fun invoke() {
        // The box has no children, so its size and look come only from these modifiers.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Blue)
        )
    }
}
