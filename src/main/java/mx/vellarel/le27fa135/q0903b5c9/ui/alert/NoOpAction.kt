/*
 * Supplies a do-nothing () -> Unit, visible only within this file.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
