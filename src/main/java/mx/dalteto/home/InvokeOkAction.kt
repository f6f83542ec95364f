/*
 * Wraps any no-argument lambda so that each invocation simply runs it.
 */
package mx.dalteto.home

class InvokeOkAction(val ok: (() -> Unit)) : (() -> Unit) {
    override fun invoke() {
        ok.invoke()
    }
}
