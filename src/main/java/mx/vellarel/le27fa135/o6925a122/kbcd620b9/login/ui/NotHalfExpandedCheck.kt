/*
 * Singleton predicate that accepts every bottom-sheet value except HalfExpanded, so Expanded
 * yields true.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetValue

object NotHalfExpandedCheck : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
