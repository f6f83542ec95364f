/*
 * Singleton predicate that is true for every ModalBottomSheetValue except Hidden, so both expanded
 * and half-expanded states pass.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetValue

private object SheetNotHiddenPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(state: ModalBottomSheetValue): Boolean = (state != ModalBottomSheetValue.Hidden)
}
