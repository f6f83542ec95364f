/*
 * Casts each observed value to ContingencyEvent, with null allowed, and forwards it to
 * onContingencyEvent; any other type throws ClassCastException.
 */
package app.ui.payment.checkout

import androidx.lifecycle.Observer
import app.payments.checkout.state.ContingencyEvent

class PaymentObjectChangeForwarder(private val buttonShape:ButtonShapeView):Observer<Any?>{
override fun onChanged(value:Any?){
ButtonShapeView.onContingencyEvent(buttonShape,value as ContingencyEvent?)
}
}
