/*
 * Binds a fixed index to an Int callback and passes that index on each invoke.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

class IndexClickAction(
    private val onClick: (Int) -> Unit,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        onClick(index)
    }
}
