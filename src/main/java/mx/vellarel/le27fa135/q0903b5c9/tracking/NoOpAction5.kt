/*
 * A zero-argument callback object whose invoke does nothing at all.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

internal object NoOpAction5 : () -> Unit {
    override fun invoke() {}
}
