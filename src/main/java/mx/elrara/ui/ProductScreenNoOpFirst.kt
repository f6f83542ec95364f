/*
 * Another do-nothing no-argument callback; invoking it has no effect.
 */
package mx.elrara.ui

object ProductScreenNoOpFirst: () -> Unit {
    override fun invoke() { }
}
