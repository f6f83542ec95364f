/*
 * An empty action object: calling it only returns Unit.
 */
package mx.rensatix.market.app.ui.checkout

internal object NoOpActionTen : () -> Unit { override fun invoke() = Unit }
