/*
 * A third () -> Unit singleton; calling it has no effect.
 */
package mx.garretra.ui

object NoOpCallbackTwo : (() -> Unit) {
    override fun invoke() = Unit
}
