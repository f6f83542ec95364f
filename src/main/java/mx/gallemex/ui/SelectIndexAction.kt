/*
 * Handles a tap on a date index.
 */
package mx.gallemex.ui

import androidx.compose.runtime.MutableState

class SelectIndexAction(
    private val selectedIndex: MutableState<Int>,
    private val selectedShift: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selectedIndex.value = index
        // Picking a date resets the shift to -1, so a shift chosen for the previous date is not
        // kept.
        selectedShift.value = -1
    }
}
