package mx.rensatix.market.app.ui.checkout

/** Callback that does nothing. */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
