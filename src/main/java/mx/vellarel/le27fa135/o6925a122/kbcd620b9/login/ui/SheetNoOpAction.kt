/*
 * Implements a zero-argument callback that does nothing, for sheet-related call sites.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object SheetNoOpAction : () -> Unit {
    override fun invoke() { }
}
