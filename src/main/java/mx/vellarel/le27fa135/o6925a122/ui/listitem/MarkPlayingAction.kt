/*
 * Invoking sets the tag's playingItems flag to true; the tag must already be a key, or the !!
 * throws.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import mx.vellarel.le27fa135.o6925a122.viewmodel.HomeViewModel2

internal class MarkPlayingAction(
    private val viewModel: HomeViewModel2,
    private val tag: String
) : () -> Unit {

    override fun invoke() {
        viewModel.playingItems[tag]!!.value = true
    }
}
