/*
 * Click listener that keeps an analytics event name, a label and an action, and hands them with
 * the clicked view to ButtonShapeView.onOptionClick.
 */
package app.ui.payment.checkout

import android.view.View
import app.instrumentation.AnalyticsConstants

class PaymentClickForwarder(private val eventName:AnalyticsConstants.EventName,private val label:String,private val action:()->Unit):View.OnClickListener{
override fun onClick(view:View){
ButtonShapeView.onOptionClick(eventName,label,action,view)
}
}
