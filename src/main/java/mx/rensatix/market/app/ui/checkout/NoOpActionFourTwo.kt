/*
 * Does nothing when called and serves as the fast-delivery chip's remove action.
 */
package mx.rensatix.market.app.ui.checkout

internal object NoOpActionFourTwo : () -> Unit { override fun invoke() = Unit }
