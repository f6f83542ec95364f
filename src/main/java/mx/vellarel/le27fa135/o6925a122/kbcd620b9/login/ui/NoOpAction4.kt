/*
 * A no-argument action that deliberately does nothing, for places that need a callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpAction4 : () -> Unit {
    override fun invoke() {
        // No action
    }
}
