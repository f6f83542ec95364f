/*
 * Function object that forwards each invoke call to onNegativeClick.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

class NegativeClickInvoker(
    private val onNegativeClick: () -> Unit
) : ()->Unit {
    override fun invoke(){ onNegativeClick() }
}
