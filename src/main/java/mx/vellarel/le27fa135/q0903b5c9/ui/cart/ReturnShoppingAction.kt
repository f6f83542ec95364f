package mx.vellarel.le27fa135.q0903b5c9.ui.cart

/**
 * Wraps the callback that returns the user to shopping.
 *
 * @property onReturnShopping Lambda invoked when the action runs.
 */
internal class ReturnShoppingAction(
    private val onReturnShopping: () -> Unit,
) : () -> Unit {
    /**
     * Lets an instance be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        onReturnShopping()
    }
}
