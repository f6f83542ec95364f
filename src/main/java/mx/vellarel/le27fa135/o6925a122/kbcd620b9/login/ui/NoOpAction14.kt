/*
 * Offers a singleton zero-argument function whose invocation does nothing whatsoever.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

internal object NoOpAction14 : () -> Unit {
    override fun invoke() {
    }
}
