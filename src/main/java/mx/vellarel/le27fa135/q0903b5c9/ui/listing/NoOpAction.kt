/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
