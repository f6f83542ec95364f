package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.material.ModalBottomSheetState

/** Show the modal bottom sheet. */
private suspend fun showBottomSheetSuspend(
    modalSheetState: ModalBottomSheetState
) {
    // Suspends until the show animation ends, or throws CancellationException if interrupted.
    modalSheetState.show()
}
