/*
 * Wraps onClose as a function object whose invocation just forwards to it.
 */
package mx.talrolor.mobile.cardpay.familyshare

class CloseCallback(private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClose()
    }
}
