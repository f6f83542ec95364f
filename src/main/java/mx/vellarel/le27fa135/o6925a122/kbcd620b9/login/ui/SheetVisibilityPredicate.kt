/*
 * Reports whether a modal bottom sheet is showing: it is true for every value except Hidden, so
 * both Expanded and HalfExpanded count as visible.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetValue

object SheetVisibilityPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean =
        value != ModalBottomSheetValue.Hidden
}
