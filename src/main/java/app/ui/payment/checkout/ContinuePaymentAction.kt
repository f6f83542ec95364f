/*
 * Continues payment: starts the three-DS flow with the view's params when threeDSContingencyData
 * is non-null, otherwise approves; a null paymentContingencies also leads to approval.
 */
package app.ui.payment.checkout

internal class ContinuePaymentAction(private val buttonShape:ButtonShapeView):()->Unit{
override fun invoke(){
if(buttonShape.getCheckoutModel().paymentContingencies?.threeDSContingencyData!=null)buttonShape.getCheckoutModel().startThreeDsFlow(buttonShape.getThreeDsParams())
else buttonShape.getCheckoutModel().approvePayment()
}
}
