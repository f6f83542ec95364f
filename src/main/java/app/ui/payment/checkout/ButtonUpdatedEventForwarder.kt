/*
 * Hands each event's info and result to ButtonShapeView.onButtonUpdated, together with the view
 * this forwarder was built for.
 */
package app.ui.payment.checkout

import app.events.EventInfo
import app.events.EventListener
import app.events.ResultBase

class ButtonUpdatedEventForwarder(private val buttonShape:ButtonShapeView):EventListener{
override fun onEvent(info:EventInfo,result:ResultBase){
ButtonShapeView.onButtonUpdated(buttonShape,info,result)
}
}
