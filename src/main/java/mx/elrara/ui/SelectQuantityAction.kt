/*
 * Writes its fixed index into the shared state, replacing the current value.
 */
package mx.elrara.ui

import androidx.compose.runtime.MutableState

class SelectQuantityAction(
    private val index:Int,
    private val state:MutableState<Int>
): ()->Unit {
    override fun invoke() {
        state.value= index
    }
}
