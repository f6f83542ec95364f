/*
 * Callable wrapper that runs the supplied back-click callback when invoked.
 */
package mx.elrara.ui

internal class BackClickAction(
    private val onBackClik: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onBackClik()
    }
}
