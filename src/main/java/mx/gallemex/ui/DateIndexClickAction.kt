/*
 * No-argument action that calls onClick with the index fixed at construction.
 */
package mx.gallemex.ui

class DateIndexClickAction(
    private val onClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onClick(index)
    }
}
