/*
 * Wraps a supplied callback as a function object that forwards each invocation.
 */
package mx.rensatix.market.app.ui.checkout

class ButtonCardClickAction(
    private val onButtonCard: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onButtonCard()
    }
}
