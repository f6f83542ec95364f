/*
 * Function object that forwards each invoke call to onPositiveClick.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

class PositiveDialogInvoker(
    private val onPositiveClick: () -> Unit
) : ()->Unit {
    override fun invoke(){ onPositiveClick() }
}
