/*
 * Singleton no-argument callback whose invoke does nothing, usable wherever a () -> Unit is
 * required.
 */
package mx.garretra.ui

object NoOpActionOne : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
