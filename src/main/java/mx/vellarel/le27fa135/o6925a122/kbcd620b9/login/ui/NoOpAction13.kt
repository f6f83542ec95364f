/*
 * Holds one reusable no-argument function; calling it has no effect.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

internal object NoOpAction13 : () -> Unit {
    override fun invoke() {
    }
}
