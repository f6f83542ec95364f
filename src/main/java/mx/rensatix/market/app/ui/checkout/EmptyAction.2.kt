package mx.rensatix.market.app.ui.checkout

/**
 * Does nothing, for places that need a () -> Unit but should take no action.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
