package mx.rensatix.market.app.ui.checkout

/**
 * Shared callback for slots that need a handler but must not act.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
