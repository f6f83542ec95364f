/*
 * Provides a single zero-argument callback instance that performs no action.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

internal object NoOpAction12 : () -> Unit {
    override fun invoke() {
    }
}
