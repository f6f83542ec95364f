/*
 * A call sets the shared selected-star state to exactly five.
 */
package mx.melvotor.ui

import androidx.compose.runtime.MutableState

class SelectStar5Action(private val selectedStar: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        selectedStar.value = 5
    }
}
