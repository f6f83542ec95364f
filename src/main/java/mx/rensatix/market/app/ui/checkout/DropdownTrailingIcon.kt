/*
 * Draws the standard exposed-dropdown arrow icon from the current value of the shared expanded
 * state.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun DropdownTrailingIcon(expanded: MutableState<Boolean>) {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
}
