/*
 * A singleton no-op callback; invoking it does nothing and returns Unit.
 */
package mx.rensatix.market.app.ui.checkout

object EmptyActionOne : () -> Unit {
    override fun invoke() {}
}
