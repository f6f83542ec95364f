/*
 * Predicate over bottom-sheet values that accepts every state except HalfExpanded, so Expanded
 * gives true and HalfExpanded false.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetValue

// Rejects the half-expanded sheet state.
object SheetValueFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue) = value != ModalBottomSheetValue.HalfExpanded
}
