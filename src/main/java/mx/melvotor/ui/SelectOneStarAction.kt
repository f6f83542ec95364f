/*
 * Writes 1 into the shared selectedStar state each time it is invoked.
 */
package mx.melvotor.ui

import androidx.compose.runtime.MutableState

class SelectOneStarAction(private val selectedStar: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        selectedStar.value = 1
        return
    }
}
