/*
 * Shows one StringVault string in light gray: Color(0xC8, 0xC8, 0xC8) is 200 for each of red,
 * green and blue, and fully opaque.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.strings.StringVault

@Composable
internal fun InfoScreenSubtitle() {
    Text(
        text = StringVault.getString("101202"),
        color = Color(0xC8, 0xC8, 0xC8),
    )
}
