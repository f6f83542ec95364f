/*
 * Singleton no-argument action that does nothing when invoked.
 */
package mx.rensatix.market.app.ui.checkout

object NoopAction : () -> Unit {

    override fun invoke() {
        doNothing()
    }

    private fun doNothing() {
        // Sin acción
    }
}
