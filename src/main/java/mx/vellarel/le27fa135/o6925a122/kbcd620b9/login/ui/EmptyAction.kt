/*
 * Implements a zero-argument callback that does nothing when invoked.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object EmptyAction : () -> Unit {
    override fun invoke() { }
}
