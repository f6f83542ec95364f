/*
 * Does nothing when called and serves as the address card's tap action.
 */
package mx.rensatix.market.app.ui.checkout

internal object NoOpActionFourOne : () -> Unit { override fun invoke() = Unit }
