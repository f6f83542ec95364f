package mx.rensatix.market.app.ui.checkout

/**
 * A shared callback for places where nothing should happen.
 */
object NoOpAction: () -> Unit {
    override fun invoke() {
        // No-op action
    }
}
