/*
 * Singleton predicate on ModalBottomSheetValue: Hidden and Expanded both yield true, and only
 * HalfExpanded yields false.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetValue

// Rejects the half-expanded sheet state
object SheetStateFilter : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(modalBottomSheetValue: ModalBottomSheetValue): Boolean =
        modalBottomSheetValue != ModalBottomSheetValue.HalfExpanded
}
