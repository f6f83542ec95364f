/*
 * Adapts a plain callback to NetworkUtils.OkCallback, running it whenever clickBtnOk is called.
 */
package mx.gallemex.ui

import mx.vellarel.le27fa135.util.NetworkUtils

class OkClickHandler(
    private val callback: () -> Unit
) : NetworkUtils.OkCallback {

    override fun clickBtnOk() {
        runOnClick(callback)
    }
}

/** Runs the dialog's OK callback. */
private fun runOnClick(callback: () -> Unit) = callback()
