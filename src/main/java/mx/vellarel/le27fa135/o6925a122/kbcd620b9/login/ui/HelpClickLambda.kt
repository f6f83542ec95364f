/*
 * A no-argument callback object whose invoke returns with no effect.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

internal object HelpClickLambda : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
