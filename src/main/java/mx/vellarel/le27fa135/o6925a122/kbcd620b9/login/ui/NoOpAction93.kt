/*
 * A singleton no-argument callback with an empty body, doing nothing.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpAction93 : (() -> Unit) {
    override fun invoke() {
        // Intentionally does nothing.
    }

}
