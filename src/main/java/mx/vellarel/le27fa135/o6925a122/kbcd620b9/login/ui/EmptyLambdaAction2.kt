/*
 * A second stateless no-argument callback whose invoke does nothing.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object EmptyLambdaAction2 : () -> Unit {
    override fun invoke() {
        // Acción vacía
    }
}
