/*
 * A zero-argument callable that forwards each invocation straight to the stored back-click
 * callback.
 */
package mx.elrara.ui

internal class BackClickActionAlt(
    private val onBackClik: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onBackClik()
    }
}
