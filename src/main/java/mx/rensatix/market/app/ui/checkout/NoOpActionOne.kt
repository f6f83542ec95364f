package mx.rensatix.market.app.ui.checkout

/**
 * No-op action.
 */
internal object NoOpActionOne : () -> Unit {
    /**
     * A singleton, so every use shares one instance.
     */
    override fun invoke() {
        // intentionally does nothing
    }
}
