/*
 * Predicate that accepts every modal bottom sheet state except Hidden, for which it returns false.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetValue

object SheetNotHiddenFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue) = it != ModalBottomSheetValue.Hidden
}
