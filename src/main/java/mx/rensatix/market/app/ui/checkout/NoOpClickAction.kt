/*
 * Click handler that does nothing, for places that require a callback.
 */
package mx.rensatix.market.app.ui.checkout

internal object NoOpClickAction : () -> Unit {
    override fun invoke() {}
}
