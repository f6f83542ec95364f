/*
 * On a dialog's positive click, passes the stored event name, button view and dialog option,
 * together with the clicked dialog, to ButtonShapeView.onDialogPositive.
 */
package app.ui.payment.checkout

import app.instrumentation.AnalyticsConstants
import app.legal.ConfirmDialog
import app.payments.sdk.legal.CheckoutUtils

class PaymentDialogPositiveForwarder(private val eventName:AnalyticsConstants.EventName,private val buttonShape:ButtonShapeView,private val dialogOption:CheckoutUtils.DialogOption):ConfirmDialog.ConfirmDialogPositiveListener{
override fun onPositiveClick(dialog:ConfirmDialog){
ButtonShapeView.onDialogPositive(eventName,buttonShape,dialogOption,dialog)
}
}
