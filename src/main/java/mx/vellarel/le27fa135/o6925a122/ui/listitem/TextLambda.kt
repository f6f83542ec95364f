/*
 * Composable that shows a single Text whose content comes from StringVault under a fixed key.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import app.strings.StringVault

@Composable
internal fun TextLambda() {
    // The lookup is not remembered, so it runs again on every recomposition.
    Text(text = StringVault.getString("119839"))
}
