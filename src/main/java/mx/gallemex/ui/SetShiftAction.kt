/*
 * Stores the chosen shift in the shared selectedShift state, replacing any earlier value.
 */
package mx.gallemex.ui

import androidx.compose.runtime.MutableState

class SetShiftAction(
    private val selectedShift: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(shift: Int) {
        selectedShift.value = shift
    }
}
