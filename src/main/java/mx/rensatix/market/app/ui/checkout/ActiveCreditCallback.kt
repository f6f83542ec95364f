/*
 * Wraps the credit activation action as a Function0 that runs it when invoked.
 */
package mx.rensatix.market.app.ui.checkout

class ActiveCreditCallback(
    private val onActiveCreditTTP: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onActiveCreditTTP()
    }
}
