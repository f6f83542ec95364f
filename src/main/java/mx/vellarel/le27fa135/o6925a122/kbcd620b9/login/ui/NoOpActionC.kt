/*
 * Shared object passed as a handler; invoking it does nothing.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpActionC : () -> Unit {

    override fun invoke() {

    }

}
