/*
 * Supplies a do-nothing callback wherever a no-argument function is required.
 */
package mx.elrara.ui

object ProductScreenNoOp: () -> Unit {
    override fun invoke() { }
}
