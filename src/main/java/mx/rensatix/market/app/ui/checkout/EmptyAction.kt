package mx.rensatix.market.app.ui.checkout

// Callback that intentionally does nothing.
internal object EmptyAction : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Does nothing, so it can fill any required callback slot harmlessly.
     */
    override fun invoke() {
    }
}
