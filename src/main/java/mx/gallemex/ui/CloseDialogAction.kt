/*
 * Wraps a close callback as a no-argument action that always reports FetchState.Cancelled.
 */
package mx.gallemex.ui

import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

class CloseDialogAction(
    private val onCloseClick: (FetchState) -> Unit
) : () -> Unit {
    override fun invoke() {
        onCloseClick(FetchState.Cancelled)
    }
}
