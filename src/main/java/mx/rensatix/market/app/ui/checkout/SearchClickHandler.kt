/*
 * Wraps a no-argument callback in a class, forwarding each invocation unchanged.
 */
package mx.rensatix.market.app.ui.checkout

// Lambda para búsqueda
internal class SearchClickHandler(
    private val gotosearch: () -> Unit
) : () -> Unit {
    override fun invoke() {
        gotosearch()
    }
}
