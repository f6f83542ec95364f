/*
 * Shared no-argument action that ignores every call and has no effect.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
