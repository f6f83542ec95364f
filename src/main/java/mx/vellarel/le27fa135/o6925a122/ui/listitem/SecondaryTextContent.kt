/*
 * Shows a default-styled Text that differs from PrimaryTextContent only in the key passed to
 * StringDecoder.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import app.strings.StringDecoder

object SecondaryTextContent {
    @Composable
    operator fun invoke() {
        Text(text = StringDecoder.getString("119640"))
    }
}
