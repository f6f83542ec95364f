package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

/** Simple wrapper for hiding the bottom sheet. */
private class HideSheetAction(
    private val hideBottomSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only delegates; no view model state changes here.
        hideBottomSheet()
    }
}
