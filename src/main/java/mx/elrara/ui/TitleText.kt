/*
 * Renders the stored title string as plain Text inside a composition.
 */
package mx.elrara.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class TitleText(
    private val title:String
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(title)
    }
}
