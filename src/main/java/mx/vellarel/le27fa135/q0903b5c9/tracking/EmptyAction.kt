/*
 * A no-argument function that does nothing, for callers needing a callback.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
