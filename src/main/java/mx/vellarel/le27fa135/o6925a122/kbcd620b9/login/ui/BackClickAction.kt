/*
 * Wraps a no-argument callback as a Function0 and forwards each invocation unchanged.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

class BackClickAction(private val onBackClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onBackClick()
    }
}
