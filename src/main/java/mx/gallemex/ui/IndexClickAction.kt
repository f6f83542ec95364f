/*
 * Turns an (Int) callback plus a stored index into a no-argument action.
 */
package mx.gallemex.ui

class IndexClickAction(
    private val onClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onClick(index)
    }
}
