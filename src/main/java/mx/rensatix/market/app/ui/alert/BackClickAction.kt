package mx.rensatix.market.app.ui.alert

/**
 * Ejecuta el callback de retroceso.
 *
 * @param onBackClick Callback para retroceso.
 */
internal class BackClickAction(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Forwards to the callback given at construction, adding no behaviour.
        onBackClick()
    }
}
