/*
 * Lowers a shared quantity state by one per call, stopping at the minimum.
 */
package mx.elrara.ui

import androidx.compose.runtime.MutableState

class DecreaseQuantityAction(
    private val miniproduct:Int?,
    private val quantity:MutableState<Int>
): ()->Unit {
    override fun invoke() {
        // The minimum must be non-null here.
        if (quantity.value > miniproduct!!) {
            quantity.value = quantity.value - 1
        }
    }
}
