package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState

// Coroutine: cierra el bottom sheet (suspend, para scope.launch)
internal suspend fun hideBottomSheet(state: ModalBottomSheetState) {
    // hide() suspends until the sheet's hide animation ends, so it needs a coroutine.
    state.hide()
}
