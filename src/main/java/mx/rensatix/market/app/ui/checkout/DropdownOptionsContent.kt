/*
 * Emits one dropdown menu item per option. Clicking an item stores it as the selected text and
 * passes that text to the dataCard callback. It then closes the menu by clearing the shared
 * expanded flag.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ColumnScope.DropdownOptionsContent(
    options: List<String>,
    dataCard: (String) -> Unit,
    selectedOptionText: MutableState<String>,
    expanded: MutableState<Boolean>,
) {
    // An empty options list renders no items.
    options.forEach { option ->
        DropdownMenuItem(
            onClick = {
                selectedOptionText.value = option
                val d = selectedOptionText.value
                dataCard(d)
                expanded.value = false
            }
        ) {
            Text(text = option)
        }
    }
}
