package mx.rensatix.market.app.ui.checkout

/** Forwards the Boolean it receives to onClickOndeman. */
internal class BooleanClickForwarder(
    private val onClickOndeman: (Boolean) -> Unit
) : (Boolean) -> Unit {
    /**
     * Passes the value through unchanged, true or false.
     */
    override fun invoke(value: Boolean) = onClickOndeman(value)
}
