/*
 * Binds a fixed index to an (Int) callback, invoking it without arguments.
 */
package mx.gallemex.ui

class DateIndexClickAlt(
    private val onClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onClick(index)
    }
}
