/*
 * Predicate over modal bottom-sheet states that returns false only for HalfExpanded and true
 * otherwise.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.material.ModalBottomSheetValue

object ModalSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return value != ModalBottomSheetValue.HalfExpanded
    }
}
