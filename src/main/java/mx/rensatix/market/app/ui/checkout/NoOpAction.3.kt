package mx.rensatix.market.app.ui.checkout

/**
 * Acción pre-instanciada que no hace nada.
 */
internal object NoOpAction : () -> Unit {
    /**
     * One shared instance; calling it returns immediately with no effect.
     */
    override fun invoke() {}
}
