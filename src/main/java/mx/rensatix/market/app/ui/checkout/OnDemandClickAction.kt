/*
 * No-argument handler that calls the wrapped Boolean callback with true on every invocation.
 */
package mx.rensatix.market.app.ui.checkout

internal class OnDemandClickAction(
    private val onClickOndeman: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        invokeClick()
    }

    fun invokeClick() {
        onClickOndeman(true)
    }
}
