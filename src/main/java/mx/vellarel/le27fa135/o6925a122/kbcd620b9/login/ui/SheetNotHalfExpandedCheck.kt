package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetValue

// Allows every sheet state change except to the half-expanded state.
class SheetNotHalfExpandedCheck : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        // Any target other than HalfExpanded, including Hidden, returns true.
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
