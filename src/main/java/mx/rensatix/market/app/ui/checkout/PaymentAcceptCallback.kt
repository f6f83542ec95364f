/*
 * Wraps the payment acceptance action as a Function0 that runs it.
 */
package mx.rensatix.market.app.ui.checkout

class PaymentAcceptCallback(
    private val acceptPaymentmethod: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        acceptPaymentmethod()
    }
}
