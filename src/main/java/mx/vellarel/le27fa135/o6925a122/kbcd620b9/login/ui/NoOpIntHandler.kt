/*
 * A shared singleton Int callback that ignores its argument and does nothing.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpIntHandler : Function1<Int, Unit> {
    override fun invoke(value: Int) {
    }
}
