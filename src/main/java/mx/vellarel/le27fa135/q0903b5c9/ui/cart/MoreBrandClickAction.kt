/*
 * Wraps a no-argument callback so invoking this object just forwards the call.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

internal class MoreBrandClickAction(
    private val onMoreBrandClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onMoreBrandClick()
    }
}
