/*
 * A shared click handler that does nothing when it is invoked.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

internal object EmptyClickLambda : () -> Unit {

    override fun invoke() {

    }
}
