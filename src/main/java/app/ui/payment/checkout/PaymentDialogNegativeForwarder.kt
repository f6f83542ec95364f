/*
 * On a dialog's negative click, passes the stored event name and that dialog to
 * ButtonShapeView.onDialogNegative.
 */
package app.ui.payment.checkout

import app.instrumentation.AnalyticsConstants
import app.legal.ConfirmDialog

class PaymentDialogNegativeForwarder(private val eventName:AnalyticsConstants.EventName):ConfirmDialog.ConfirmDialogNegativeListener{
override fun onNegativeClick(dialog:ConfirmDialog){
ButtonShapeView.onDialogNegative(eventName,dialog)
}
}
