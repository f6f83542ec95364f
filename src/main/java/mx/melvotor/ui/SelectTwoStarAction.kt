/*
 * Writes 2 into the shared selectedStar state each time it is invoked.
 */
package mx.melvotor.ui

import androidx.compose.runtime.MutableState

class SelectTwoStarAction(private val selectedStar: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        selectedStar.value = 2
        return
    }
}
