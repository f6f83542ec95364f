/*
 * A stateless no-argument callback that performs no work when called.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpAction88 : (() -> Unit) {
    override fun invoke() {
        // Intentionally does nothing.
    }

}
