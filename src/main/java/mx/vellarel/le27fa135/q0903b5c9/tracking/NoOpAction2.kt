/*
 * A single shared zero-argument callback whose invocation does nothing at all.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

internal object NoOpAction2 : () -> Unit {

    override fun invoke() {
    }

}
