/*
 * Adapts a Boolean callback into a no-argument action that passes false.
 */
package mx.rensatix.market.app.ui.checkout

internal class DismissActionLambda(
    private val callToAction: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callToAction(false)
    }
}
