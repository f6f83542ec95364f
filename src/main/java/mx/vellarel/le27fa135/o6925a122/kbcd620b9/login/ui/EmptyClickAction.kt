/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object EmptyClickAction : () -> Unit {
    override fun invoke(): Unit { /* empty */ }
}
