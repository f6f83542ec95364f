/*
 * A stateless singleton that accepts any Int and performs no action when invoked.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpIntListener : Function1<Int, Unit> {
    override fun invoke(value: Int) {
    }
}
