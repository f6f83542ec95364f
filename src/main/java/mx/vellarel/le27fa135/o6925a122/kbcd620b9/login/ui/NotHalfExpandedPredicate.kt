/*
 * A predicate over ModalBottomSheetValue that returns false only for HalfExpanded and true for
 * Hidden and Expanded.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetValue

object NotHalfExpandedPredicate : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(value: ModalBottomSheetValue): Boolean =
        value != ModalBottomSheetValue.HalfExpanded
}
