/*
 * Fills a composable slot with a single Text whose content is looked up through StringVault by
 * key.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import app.strings.StringVault

internal object PlaceholderLabelLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = StringVault.decode("119777"))
    }
}
