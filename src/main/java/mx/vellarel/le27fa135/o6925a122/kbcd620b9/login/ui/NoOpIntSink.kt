/*
 * A singleton Int consumer whose invoke discards the value without any side effects.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpIntSink : Function1<Int, Unit> {
    override fun invoke(value: Int) {
    }
}
