/*
 * Lets a no-argument click handler reuse onClickOndeman with a fixed false.
 */
package mx.rensatix.market.app.ui.checkout

/** Invokes onClickOndeman with false. */
internal class HideSheetAction(
    private val onClickOndeman: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = onClickOndeman(false)
}
