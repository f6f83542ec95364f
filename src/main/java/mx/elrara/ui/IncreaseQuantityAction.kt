/*
 * Raises a shared quantity state by one per call, stopping at the maximum.
 */
package mx.elrara.ui

import androidx.compose.runtime.MutableState

class IncreaseQuantityAction(
    private val maxProduct:Int?,
    private val quantity:MutableState<Int>
): ()->Unit {
    override fun invoke() {
        // The maximum must be non-null here.
        if (quantity.value < maxProduct!!) {
            quantity.value = quantity.value + 1
        }
    }
}
