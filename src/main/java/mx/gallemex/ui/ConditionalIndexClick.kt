/*
 * No-argument click action that forwards its stored index to onClick only when flagClick is true.
 */
package mx.gallemex.ui

class ConditionalIndexClick(
    private val flagClick: Boolean,
    private val onClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        if (flagClick) {
            onClick(index)
        }
    }
}
