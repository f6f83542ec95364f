/*
 * A String callback object whose invoke ignores its input and returns.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

internal object TextInputLambda : Function1<String, Unit> {
    override fun invoke(input: String) {
        // Intentionally does nothing.
    }
}
