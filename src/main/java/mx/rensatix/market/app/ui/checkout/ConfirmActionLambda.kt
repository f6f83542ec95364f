/*
 * Adapts a Boolean callback into a no-argument action that passes true.
 */
package mx.rensatix.market.app.ui.checkout

internal class ConfirmActionLambda(
    private val callToAction: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callToAction(true)
    }
}
