/*
 * A shared no-argument callback whose invoke does nothing.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object EmptyActionOne : () -> Unit {
    override fun invoke() {}
}
