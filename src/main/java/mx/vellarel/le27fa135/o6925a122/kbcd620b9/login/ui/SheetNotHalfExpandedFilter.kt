/*
 * Predicate over modal bottom sheet states that returns false only for HalfExpanded and true for
 * every other value.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetValue

object SheetNotHalfExpandedFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue) = it != ModalBottomSheetValue.HalfExpanded
}
