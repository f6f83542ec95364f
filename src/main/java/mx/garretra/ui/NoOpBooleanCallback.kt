/*
 * Singleton (Boolean) -> Unit callback that ignores its argument, whether true or false, and does
 * nothing.
 */
package mx.garretra.ui

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
