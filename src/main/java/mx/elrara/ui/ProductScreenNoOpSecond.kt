/*
 * A third empty callback; calling it changes nothing at all.
 */
package mx.elrara.ui

object ProductScreenNoOpSecond: () -> Unit {
    override fun invoke() { }
}
