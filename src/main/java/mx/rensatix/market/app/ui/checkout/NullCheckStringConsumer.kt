package mx.rensatix.market.app.ui.checkout

/**
 * One shared instance serves wherever a String callback is required but ignored.
 */
object NullCheckStringConsumer: (String) -> Unit {
    // Accepts the value and does nothing with it.
    override fun invoke(p1: String) {
    }
}
