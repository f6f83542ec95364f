/*
 * Hands each event's info and result to ButtonShapeView.onPaymentCompleted, together with the view
 * this forwarder was built for.
 */
package app.ui.payment.checkout

import app.events.EventInfo
import app.events.EventListener
import app.events.ResultBase

class PaymentCompletedEventForwarder(private val buttonShape:ButtonShapeView):EventListener{
override fun onEvent(info:EventInfo,result:ResultBase){
ButtonShapeView.onPaymentCompleted(buttonShape,info,result)
}
}
