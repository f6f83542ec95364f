/*
 * A second singleton callback that takes no arguments and has no effect.
 */
package mx.rensatix.market.app.ui.checkout

object EmptyActionTwo : () -> Unit {
    override fun invoke() {}
}
