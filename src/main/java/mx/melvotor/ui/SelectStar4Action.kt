/*
 * A call sets the shared selected-star state to exactly four.
 */
package mx.melvotor.ui

import androidx.compose.runtime.MutableState

class SelectStar4Action(private val selectedStar: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        selectedStar.value = 4
    }
}
