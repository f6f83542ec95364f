/*
 * Function object that forwards each invoke call to onAccept.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

class AcceptButtonInvoker(
    private val onAccept: () -> Unit
) : ()->Unit {
    override fun invoke(){ onAccept() }
}
