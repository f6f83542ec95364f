/*
 * Shows the string that StringDecoder.getString returns for a fixed key as one Material Text, and
 * PaddedColumnLambda uses it as the PromoLayout title.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import app.strings.StringDecoder

object TextContentLambda {
    @Composable
    fun Content() {
        Text(
            text = StringDecoder.getString("119767")
        )
    }
}
