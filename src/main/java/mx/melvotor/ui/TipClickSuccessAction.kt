/*
 * Adapts an onClickSuccess lambda into a Function0 that forwards each call.
 */
package mx.melvotor.ui

class TipClickSuccessAction(private val onClickSuccess: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onClickSuccess()
        return
    }
}
