/*
 * Forwards invoke to the wrapped callback, so it passes as a function value.
 */
package mx.rensatix.market.app.ui.checkout

class BackButtonAction(
    private val backButton: () -> Unit
): (() -> Unit) {
    override fun invoke() {
        backButton()
    }
}
