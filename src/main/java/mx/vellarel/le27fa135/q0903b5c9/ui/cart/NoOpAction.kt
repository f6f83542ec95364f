/*
 * Shared no-argument function that does nothing, usable wherever a callback is required.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
