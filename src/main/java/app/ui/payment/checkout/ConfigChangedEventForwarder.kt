/*
 * Hands each event's info and result to ButtonShapeView.onConfigChanged, together with the view
 * this forwarder was built for.
 */
package app.ui.payment.checkout

import app.events.EventInfo
import app.events.EventListener
import app.events.ResultBase

class ConfigChangedEventForwarder(private val buttonShape:ButtonShapeView):EventListener{
override fun onEvent(info:EventInfo,result:ResultBase){
ButtonShapeView.onConfigChanged(buttonShape,info,result)
}
}
