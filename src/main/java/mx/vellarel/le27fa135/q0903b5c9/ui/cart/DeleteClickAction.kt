/*
 * Wraps the delete callback as a function that forwards each call.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

internal class DeleteClickAction(
    private val onClickDelete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickDelete()
    }
}
