/*
 * Composable slot that shows one Text, with its string looked up through StringDecoder.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import app.strings.StringDecoder

val TitleTextSlot: @Composable () -> Unit = {
    Text(
        StringDecoder.decode("119832"),
    )
}
