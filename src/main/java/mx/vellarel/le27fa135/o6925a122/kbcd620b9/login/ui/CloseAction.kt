/*
 * Function object that forwards each invocation to the wrapped close callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

class CloseAction(val onCloseClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCloseClick()
    }
}
