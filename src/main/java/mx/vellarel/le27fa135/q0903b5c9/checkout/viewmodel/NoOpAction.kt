/*
 * A no-argument callback that does nothing when invoked.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
