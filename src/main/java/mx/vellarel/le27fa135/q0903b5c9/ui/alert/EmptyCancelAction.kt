/*
 * No-op function object for any place that expects a () -> Unit cancel action.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

object EmptyCancelAction : ()->Unit {
    override fun invoke(){}
}
