package mx.rensatix.app.marketplace.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A list of labelled checkboxes of which one at a time is checked: checking an entry reports its
 * label to onItemSelected; a tap on a label's text goes to onTextClick.
 */
@Composable
fun CheckBoxList(items: List<String>, onItemSelected: (String) -> Unit, onTextClick: () -> Unit) {
    var selected by remember { mutableStateOf<String?>(null) }
    Column {
        items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = selected == item, onCheckedChange = {
                    selected = item
                    onItemSelected(item)
                })
                Text(text = item, modifier = Modifier.clickable { onTextClick() })
            }
        }
    }
}
