/*
 * Empty no-argument action; calling it changes no state anywhere.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpActionD : () -> Unit {

    override fun invoke() {
    }

}
