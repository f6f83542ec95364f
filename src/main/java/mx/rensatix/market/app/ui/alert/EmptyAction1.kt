package mx.rensatix.market.app.ui.alert

/**
 * Acción vacía (no-op).
 */
internal object EmptyAction1 : () -> Unit {
    /**
     * Does nothing on purpose, for slots that require a callback.
     */
    override fun invoke() { /* no-op */ }
}
