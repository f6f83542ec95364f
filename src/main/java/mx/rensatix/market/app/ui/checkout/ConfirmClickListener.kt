package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.util.NetworkUtils.OkCallback

/**
 * Listener que ejecuta la acción de confirmación al pulsar el botón OK.
 */
internal class ConfirmClickListener(private val onConfirm: () -> Unit) : OkCallback {
    /**
     * Runs the confirm action given at construction each time the OK callback fires.
     */
    override fun clickBtnOk() {
        invokeConfirm(onConfirm)
    }
}
