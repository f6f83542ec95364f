/*
 * Provides a shared zero-argument function object whose invoke does nothing.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

internal object NoOpAction11 : () -> Unit {
    override fun invoke() {
    }
}
