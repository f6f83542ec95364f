/*
 * Singleton () -> Unit callback whose invoke does nothing and returns Unit.
 */
package mx.garretra.ui

object NoOpCallback : (() -> Unit) {
    override fun invoke() = Unit
}
